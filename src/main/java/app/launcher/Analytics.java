package app.launcher;

public interface Analytics {

    /** The id that crash reports carry, or null while analytics is off. */
    String userId();

    /** Logs an event without parameters (AnalyticsController sends it; a tracker records it). */
    default void logEvent(String event) {
        if (this instanceof AnalyticsTracker) {
            ((AnalyticsTracker) this).logEvent(event, null);
        }
    }

    /** The same, under the name the usage report settings call. */
    default void resultCodeName(String event) {
        logEvent(event);
    }
}
