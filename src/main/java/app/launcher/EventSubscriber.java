package app.launcher;

/** A listener registered for analytics events (Crashlytics' breadcrumb handler). */
public interface EventSubscriber {
}
