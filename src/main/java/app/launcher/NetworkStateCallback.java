/*
 * Network callback whose kind decides the receiver of network events. Kind 1 reports availability
 * to an ImageCallback. Kind 0 turns capability changes and losses into a NetworkSnapshot pushed to
 * a NetworkHolder. Loss reaches the ImageCallback for every kind except 0. Events a kind does not
 * handle go to the default NetworkCallback behaviour.
 */
package app.launcher;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public NetworkStateCallback(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 1:
                ImageCallback.notifyNetwork((ImageCallback) this.target, network, true);
                return;

            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (this.kind) {
            case 0:
                AppStateHolder stateHolder = AppStateHolder.getSharedInstance();
                int logTag = NetworkConstants.logTag;
                capabilities.toString();
                stateHolder.getClass();
                int i = Build.VERSION.SDK_INT;
                NetworkHolder holder = (NetworkHolder) this.target;
                // On API 28 and up the snapshot is built from the capabilities passed in. Older
                // versions rebuild it from the holder's stored state instead.
                if (i >= 28) {
                    boolean connected = capabilities.hasCapability(12);
                    boolean validated = capabilities.hasCapability(16);
                    // metered is true when capability 11 is absent.
                    boolean metered = !capabilities.hasCapability(11);
                    boolean notRoaming = capabilities.hasCapability(18);
                    NetworkSnapshot snapshot = new NetworkSnapshot(connected, validated, metered, notRoaming);
                    holder.update(snapshot);
                    return;
                }
                NetworkState state = holder.state;
                NetworkSnapshot snapshot2 = NetworkConstants.snapshotOf(state);
                holder.update(snapshot2);
                return;

            default:
                super.onCapabilitiesChanged(network, capabilities);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AppStateHolder stateHolder = AppStateHolder.getSharedInstance();
                int logTag = NetworkConstants.logTag;
                stateHolder.getClass();
                NetworkHolder holder = (NetworkHolder) obj;
                NetworkState state = holder.state;
                // Loss clears nothing directly; the holder gets a snapshot rebuilt from its
                // current state.
                NetworkSnapshot snapshot = NetworkConstants.snapshotOf(state);
                holder.update(snapshot);
                return;

            default:
                // Every kind other than 0, not only 1, casts the target to ImageCallback and
                // reports the network as lost.
                ImageCallback.notifyNetwork((ImageCallback) obj, network, false);
                return;
        }
    }
}
