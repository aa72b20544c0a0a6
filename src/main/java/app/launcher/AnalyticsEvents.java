package app.launcher;

/** Key under which the dependency container hands out the AnalyticsEvents component; its users take it as given. */
public interface AnalyticsEvents {
    /** Logs the analytics event. */
    static void log(Analytics analytics, String event) {
        MathUtils.logEvent(analytics, event);
    }
}
