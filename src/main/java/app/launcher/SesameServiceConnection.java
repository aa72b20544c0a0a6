/*
 * Manages the binding to the Sesame service and publishes the resulting bridge in
 * SesameIntegration.bridge for other code to use. On connect it wraps the binder, stores it and,
 * if a completion callback was given, loads the integration flag and starts the first sync. Every
 * loss of the connection unbinds and clears the shared bridge; a dead binding or a disconnect also
 * posts a reconnect task to the main thread, a null binding does not. Failures are caught, and
 * most are logged.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

public final class SesameServiceConnection
implements ServiceConnection {
    public final Context appContext;
    public final SesameInitOnComplete callback;

    public SesameServiceConnection(Context context, SesameInitOnComplete sesameInitOnComplete) {
        this.appContext = context.getApplicationContext();
        this.callback = sesameInitOnComplete;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        try {
            this.appContext.unbindService((ServiceConnection)this);
        } catch (Throwable throwable) {}
        try {
            SesameIntegration.bridge = null;
            // Waits 8 seconds before the reconnect task, twice the 4-second delay used after a
            // plain disconnect.
            new Handler(Looper.getMainLooper()).postDelayed((Runnable)new ReconnectTask(this, 1), 8000L);
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
        }
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        try {
            this.appContext.unbindService((ServiceConnection)this);
        } catch (Throwable throwable) {}
        try {
            SesameIntegration.bridge = null;
        } catch (Throwable throwable2) {
            ErrorLogger.log(throwable2);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        SesameBridge sesameBridge;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (iBinder == null) {
                sesameBridge = null;
            } else {
                IInterface localInterface = iBinder.queryLocalInterface("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
                // In the same process the binder already is a SesameBridge and is used directly;
                // otherwise a proxy forwards calls through the remote binder.
                if (localInterface != null && localInterface instanceof SesameBridge) {
                    sesameBridge = (SesameBridge)localInterface;
                } else {
                    SesameConnectProxy proxy = new SesameConnectProxy();
                    sesameBridge = proxy;
                    proxy.remote = iBinder;
                }
            }
            SesameIntegration.bridge = sesameBridge;
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
            return;
        }
        SesameInitOnComplete object = this.callback;
        if (object == null) {
            return;
        }
        SharedPreferences preferences;
        try {
            // A null binder leaves the bridge null, which is reported to the callback as a
            // disconnect.
            if (sesameBridge == null) {
                object.onDisconnect();
                return;
            }
            preferences = DelayHelper.preferences;
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
            return;
        }
        Context context = this.appContext;
        try {
            // Preferences are opened lazily and shared through DelayHelper; the integration
            // defaults to enabled when the key is absent.
            if (preferences == null) {
                DelayHelper.preferences = context.getSharedPreferences("sesame_lib_prefs", 0);
            }
            IntegrationState.enabled = DelayHelper.preferences.getBoolean("isIntegrationEnabled", true);
            // The callback hears of the connection only after the flag is loaded, and sync starts
            // after the callback returns.
            object.onConnect();
            SesameIntegration.dispatchAsync(context, null);
            SesameIntegration.syncSuggestions();
            return;
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        try {
            this.appContext.unbindService((ServiceConnection)this);
        } catch (Throwable throwable) {}
        try {
            SesameIntegration.bridge = null;
            new Handler(Looper.getMainLooper()).postDelayed((Runnable)new ReconnectTask(this, 0), 4000L);
        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
        }
    }
}
