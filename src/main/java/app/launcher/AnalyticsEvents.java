package app.launcher;

/** What the container hands out under this name (the analytics reporter stores it), and the event logging that the item screens call. */
public final class AnalyticsEvents {
    /** Logs the analytics event. */
    public static void log(Analytics analytics, String event) {
        MathUtils.logEvent(analytics, event);
    }
}
