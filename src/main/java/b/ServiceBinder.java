/*
 * Process-wide helper that binds and unbinds Android services while tracking each
 * ServiceConnection in a concurrent map. When the intent names a component, binding first refuses
 * a package flagged as stopped, then records the connection, calls bindService, using the Executor
 * overload on API 29 and later when an executor is given, and drops the record if binding fails.
 * Unbinding looks up the tracked connection, unbinds it, ignores the usual unbind exceptions and
 * then removes the entry. UntrackedConnection instances skip the map on both paths.
 */
package b;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.launcher.DimenUtils;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceBinder {
	/**
	 * Double-checked locking: instance is volatile so a thread that reads it as non-null also sees
	 * a fully built object, and lock serialises the first creation.
	 */
	public static final Object lock = new Object();
	public static volatile ServiceBinder instance;

	public final ConcurrentHashMap connections;

	public static ServiceBinder getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ServiceBinder(0);
				}
			}
		}
		ServiceBinder sb = instance;
		DimenUtils.checkNotNull(sb);
		return sb;
	}

	// mode 1 creates the map with an explicit initial capacity
	public ServiceBinder(int i) {
		// Any value other than 1, including the 0 passed by getInstance, uses the default map
		// constructor.
		switch (i) {
			case 1:
				this.connections = new ConcurrentHashMap(16);
				return;
			default:
				this.connections = new ConcurrentHashMap();
				return;
		}
	}

	public boolean bindInternal(Context context, String caller, Intent service, ServiceConnection conn, int flags, Executor executor) {
		ComponentName cn = service.getComponent();
		if (cn != null) {
			String pkg = cn.getPackageName();
			"com.google.android.gms".equals(pkg);
			// A NameNotFoundException is swallowed, so an uninstalled or unknown package does not
			// stop the bind attempt.
			try {
				ApplicationInfo ai = PackageUtils.getPackageManager(context)
						.getApplicationInfo(pkg, 0);
				// FLAG_STOPPED
				if ((ai.flags & 0x200000) != 0) {
					return false;
				}
			} catch (PackageManager.NameNotFoundException nnfe) {
				// continue
			}
		}
		boolean ok;
		if (!(conn instanceof UntrackedConnection)) {
			ConcurrentHashMap map = this.connections;
			// putIfAbsent keys the connection by itself; a second bind with an equal connection
			// leaves the first stored instance in place.
			ServiceConnection existing = (ServiceConnection) map.putIfAbsent(conn, conn);
			if (existing != null && conn != existing) {
				String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.",
						conn, caller, service.getAction());
			}
			// ok starts false so that if bindService throws, the finally block still removes the
			// entry before the exception propagates; remove(conn, conn) deletes only a mapping to
			// this same connection.
			ok = false;
			try {
				// The Executor overload exists only from API 29, so older devices and a null
				// executor fall back to the three-argument form.
				if (Build.VERSION.SDK_INT >= 29 && executor != null) {
					ok = context.bindService(service, flags, executor, conn);
				} else {
					ok = context.bindService(service, conn, flags);
				}
			} finally {
				if (!ok) {
					map.remove(conn, conn);
				}
			}
		} else {
			if ((Build.VERSION.SDK_INT >= 29) && executor != null) {
				return context.bindService(service, flags, executor, conn);
			}
			return context.bindService(service, conn, flags);
		}
		return ok;
	}

	public void unbind(Context context, ServiceConnection conn) {
		// Untracked connections and ones missing from the map are unbound directly, with unbind
		// exceptions swallowed so unbinding twice does not throw.
		if (conn instanceof UntrackedConnection
				|| !this.connections.containsKey(conn)) {
			try {
				context.unbindService(conn);
			} catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
			}
		} else {
			ConcurrentHashMap map = this.connections;
			try {
				// Unbinds the instance stored in the map, which is the first connection registered
				// under a key equal to conn.
				ServiceConnection tracked = (ServiceConnection) map.get(conn);
				try {
					context.unbindService(tracked);
				} catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
				}
			} finally {
				// The finally ensures the entry is removed even if the lookup or unbind throws
				// something not caught above.
				map.remove(conn);
			}
		}
	}

	/**
	 * Labels the caller with the context's class name and passes no executor, so the
	 * three-argument bindService form is used.
	 */
	public boolean bind(Context context, Intent service, ServiceConnection conn, int flags) {
		String caller = context.getClass().getName();
		return bindInternal(context, caller, service, conn, flags, null);
	}
}
