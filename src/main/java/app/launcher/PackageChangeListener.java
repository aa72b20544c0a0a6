/*
 * Listens for LauncherApps package and shortcut events and keeps the bridge held by
 * SesameIntegration in step with them. When the package named by the string literal appears or
 * changes and no bridge is connected, it starts or schedules a connection. Then, if a bridge is
 * connected, LauncherFlags.snowVisible is set and SesameIntegration.bridge is non-null, it deletes
 * the shortcut for each affected package. Each package callback catches any Throwable and logs it
 * through Logger2.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class PackageChangeListener extends LauncherApps.Callback {

    public final Context context;

    public PackageChangeListener(Context context) {
        // Keeps the application context rather than the one passed in, so holding this listener
        // does not hold an activity or other short-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void onPackageAdded(String packageName, UserHandle user) {
        try {
            // Connects at once when the watched package is added, but only if no bridge is
            // connected yet.
            if (TextUtils.equals(packageName, "ninja.sesame.app.edge")) {
                if (!SesameIntegration.isBridgeConnected()) {
                    SesameIntegration.init(context, null);
                }
            }
            // The connection state is read again after the possible init call, so a connection
            // made there is seen by this same event.
            boolean bridgeConnected = SesameIntegration.isBridgeConnected();
            if (bridgeConnected) {
                boolean snowVisible = LauncherFlags.snowVisible;
                if (snowVisible) {
                    SesameBridge bridge = SesameIntegration.bridge;
                    if (bridge != null) {
                        ((SesameConnectProxy) bridge).deleteShortcut(packageName);
                        return;
                    }
                }
            }
        } catch (Throwable t) {
            Logger2.logError(t);
        }
    }

    @Override
    public final void onPackageChanged(String packageName, UserHandle user) {
        try {
            if (TextUtils.equals(packageName, "ninja.sesame.app.edge")) {
                if (!SesameIntegration.isBridgeConnected()) {
                    // On a change the connection is not tried inline. A DeferredTask holding this
                    // listener is posted to the main looper and runs after 16000 ms, which is 16
                    // seconds.
                    Handler handler = new Handler(Looper.getMainLooper());
                    DeferredTask runnable =
                        new DeferredTask(25, this);
                    long delayMs = 16000L;
                    handler.postDelayed(runnable, delayMs);
                }
            }
            boolean bridgeConnected = SesameIntegration.isBridgeConnected();
            if (bridgeConnected) {
                boolean snowVisible = LauncherFlags.snowVisible;
                if (snowVisible) {
                    SesameBridge bridge = SesameIntegration.bridge;
                    if (bridge != null) {
                        ((SesameConnectProxy) bridge).deleteShortcut(packageName);
                        return;
                    }
                }
            }
        } catch (Throwable t) {
            Logger2.logError(t);
        }
    }

    @Override
    public final void onPackageRemoved(String packageName, UserHandle user) {
        try {
            // Removal never starts a connection. It only deletes the shortcut when all three
            // conditions hold.
            boolean bridgeConnected = SesameIntegration.isBridgeConnected();
            if (bridgeConnected) {
                boolean snowVisible = LauncherFlags.snowVisible;
                if (snowVisible) {
                    SesameBridge bridge = SesameIntegration.bridge;
                    if (bridge != null) {
                        ((SesameConnectProxy) bridge).deleteShortcut(packageName);
                        return;
                    }
                }
            }
        } catch (Throwable t) {
            Logger2.logError(t);
        }
    }

    @Override
    public final void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        try {
            // Arrays.asList wraps the array so that contains can test membership with equals.
            List packageList = Arrays.asList((Object[]) packageNames);
            boolean containsSesame = packageList.contains("ninja.sesame.app.edge");
            if (containsSesame) {
                if (!SesameIntegration.isBridgeConnected()) {
                    SesameIntegration.init(context, null);
                }
            }
            // The bridge is read after the possible init call. The loop deletes one shortcut per
            // name in array order, so an empty array deletes nothing.
            SesameBridge bridge = SesameIntegration.bridge;
            boolean bridgeConnected = SesameIntegration.isBridgeConnected();
            if (bridgeConnected) {
                boolean snowVisible = LauncherFlags.snowVisible;
                if (snowVisible && bridge != null) {
                    for (String name : packageNames) {
                        ((SesameConnectProxy) bridge).deleteShortcut(name);
                    }
                }
            }
        } catch (Throwable t) {
            Logger2.logError(t);
        }
    }

    @Override
    public final void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        try {
            // Unavailable packages are handled like removals, but for the whole array, with no
            // attempt to connect.
            SesameBridge bridge = SesameIntegration.bridge;
            boolean bridgeConnected = SesameIntegration.isBridgeConnected();
            if (bridgeConnected) {
                boolean snowVisible = LauncherFlags.snowVisible;
                if (snowVisible && bridge != null) {
                    for (String name : packageNames) {
                        ((SesameConnectProxy) bridge).deleteShortcut(name);
                    }
                }
            }
        } catch (Throwable t) {
            Logger2.logError(t);
        }
    }

    /**
     * This callback has no try/catch, so an exception from dispatchAsync reaches the caller,
     * unlike in the package callbacks. The shortcut list and the user are not used.
     */
    @Override
    public final void onShortcutsChanged(String packageName, List shortcuts, UserHandle user) {
        // Sesame re-reads the shortcuts of the package
        SesameIntegration.dispatchAsync(context, packageName);
    }
}
