package app.launcher;

import android.os.Bundle;

/** Takes an analytics event, as {@link EventPostTask} posts it from its thread. */
public interface EventTracker {
    void postEvent(String category, String title, long timestamp, Bundle extras, boolean silent, boolean urgent, boolean persist);
}
