package app.launcher;

import android.net.ConnectivityManager;

/**
 * WorkManager's network constraint controller: the connectivity service its network callback is registered
 * with, and how long it waits for a first callback before it reports the constraint as not met.
 */
public final class Message {
    public final ConnectivityManager connectivityManager;
    public final long delayMillis;

    public Message(ConnectivityManager connectivityManager, long delayMillis) {
        this.connectivityManager = connectivityManager;
        this.delayMillis = delayMillis;
    }
}
