package app.launcher;

import android.net.ConnectivityManager;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;

/** The active network's state: connected, validated, metered, not roaming (WorkManager's). */
public final class NetworkHelper {
    public static NetworkState getNetworkInfo(ConnectivityManager connectivityManager) {
        return NetworkStateTrackerKt.getActiveNetworkState(connectivityManager);
    }
}
