package app.launcher;

/** Firebase's AnalyticsConnector: registers a listener of the events of origin, or answers null. */
public interface SourceRegistry {
    Source findSource(String origin, ThemeController listener);
}
