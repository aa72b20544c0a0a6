package app.launcher;

import android.content.SharedPreferences;

/** Fetches the purchase state for the analytics and the preferences. */
public final class Fetcher {
    public final Sentinel sentinel;
    public final Analytics analytics;
    public final SharedPreferences sharedPreferences;

    public Fetcher(Sentinel sentinel, Analytics analytics, SharedPreferences sharedPreferences) {
        this.sentinel = sentinel;
        this.analytics = analytics;
        this.sharedPreferences = sharedPreferences;
    }
}
