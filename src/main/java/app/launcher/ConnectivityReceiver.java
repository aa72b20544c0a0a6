/*
 * Listens for the system connectivity-change broadcast and reports the current network info
 * through the base receiver. The field initializer runs after the superclass constructor, so it
 * reads the context the base set. Both getData and handleIntent query that same
 * ConnectivityManager.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class ConnectivityReceiver extends BroadcastReceiverBase {
    public final ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");

    public ConnectivityReceiver(Context context, ReceiverDelegate prefDelegate) {
        super(context, prefDelegate);
    }

    @Override
    public final IntentFilter createFilter() {
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    @Override
    public final Object getData() {
        return NetworkHelper.getNetworkInfo(this.connectivityManager);
    }

    @Override
    public final void handleIntent(Intent callback) {
        // Other actions are ignored, so only a connectivity change reaches onStateChanged.
        if (Objects2.equals(callback.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
            AppStateHolder.getSharedInstance();
            onStateChanged(NetworkHelper.getNetworkInfo(this.connectivityManager));
        }
    }
}
