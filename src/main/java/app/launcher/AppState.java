package app.launcher;

/**
 * What the container builds under this name: the services it is handed. The edit-list screens take it as their
 * Filters (DetailsRef.filter); ConditionalLaunch hands its services to the shortcut picker.
 */
public final class AppState implements Filters {
    public final AppHost appHost;
    public final IconSource iconSource;
    public final Footer footer;
    public final ManagedProfileController managedProfileController;
    public final ActionErrorSink actionErrorSink;
    public final AppStateReporter appStateReporter;

    public AppState(AppHost appHost, IconSource iconSource, Footer footer, ManagedProfileController managedProfileController, ActionErrorSink actionErrorSink, AppStateReporter appStateReporter) {
        this.appHost = appHost;
        this.iconSource = iconSource;
        this.footer = footer;
        this.managedProfileController = managedProfileController;
        this.actionErrorSink = actionErrorSink;
        this.appStateReporter = appStateReporter;
    }

    /** The host and the reporter under the names ConditionalLaunch reads them by. */
    public final AppHost getContext() {
        return this.appHost;
    }

    public final AppStateReporter getAnalyticsTracker() {
        return this.appStateReporter;
    }
}
