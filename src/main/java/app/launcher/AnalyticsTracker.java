package app.launcher;

import android.os.Bundle;
import android.util.Log;

/** Analytics events of the launcher. They are recorded on the device only (the log), never sent. */
public interface AnalyticsTracker {
    String TAG = "Analytics";

    default void logEvent(String name, Bundle params) {
        Log.i(TAG, params == null ? name : name + " " + params);
    }

    static void trackEvent(AnalyticsTracker tracker, String name) {
        tracker.logEvent(name, null);
    }
}
