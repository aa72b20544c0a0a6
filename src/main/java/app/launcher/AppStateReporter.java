package app.launcher;

/** The account session ({@code SessionManager}, the container's AnalyticsTracker) as AppState takes it. */
public interface AppStateReporter {
}
