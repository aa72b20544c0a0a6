/*
 * Turns connectivity callbacks into channel values. A capability change sends
 * ConstraintsMet.INSTANCE, and a lost network sends a ConstraintResult built with 7. Each handler
 * first cancels the listener job.
 */
package app.launcher;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final Job listener;
    public final ProducerScope callback;

    /**
     * callback must be a ChannelProducer, or both handlers throw ClassCastException.
     */
    public NetworkChangeCallback(Job listener, ProducerScope callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        this.listener.cancel(null);
        AppStateHolder.getSharedInstance();
        int level = ConnectionLevel.DEFAULT_LEVEL;
        ((ChannelProducer) this.callback).handle(ConstraintsMet.INSTANCE);
    }

    @Override
    public final void onLost(Network network) {
        this.listener.cancel(null);
        AppStateHolder.getSharedInstance();
        int level = ConnectionLevel.DEFAULT_LEVEL;
        ((ChannelProducer) this.callback).handle(new ConstraintResult(7));
    }
}
