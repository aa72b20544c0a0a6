package app.launcher;

/** Takes the listeners that want the analytics events (Crashlytics' breadcrumb source). */
public interface AnalyticsSink {
    void addListener(EventSubscriber listener);
}
