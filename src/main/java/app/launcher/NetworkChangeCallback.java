package app.launcher;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectionListener listener;
    public final StatusCallback callback;

    public NetworkChangeCallback(ConnectionListener listener, StatusCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        this.listener.onNetworkChanged(null);
        AppStateHolder.getSharedInstance();
        int level = ConnectionLevel.DEFAULT_LEVEL;
        ((StatusHandler) this.callback).handle(ConstraintsMet.INSTANCE);
    }

    @Override
    public final void onLost(Network network) {
        this.listener.onNetworkChanged(null);
        AppStateHolder.getSharedInstance();
        int level = ConnectionLevel.DEFAULT_LEVEL;
        ((StatusHandler) this.callback).handle(new ConstraintResult(7));
    }
}
