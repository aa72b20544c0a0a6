/*
 * A holder of twelve services, each taken in the constructor and kept in a public final field. It
 * has no behaviour of its own, and its references cannot be reassigned after construction.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class Workflow {
    public final Builder builder;
    public final AlertManager alertManager;
    public final AppRepository appRepository;
    public final IconProvider iconProvider;
    public final ActionMarker actionMarker;
    public final AppComponent appComponent;
    public final LifecycleTracker lifecycleTracker;
    public final ActionRegistry actionRegistry;
    public final Pipeline pipeline;
    public final SyncScheduler syncScheduler;
    public final Cancellation cancellation;
    public final StatusReporter statusReporter;

    /**
     * Each argument goes to the field of the same name with no null check. A null service is
     * stored as given and only fails where a user dereferences it.
     */
    public Workflow(Builder builder, AlertManager alertManager, AppRepository appRepository, IconProvider iconProvider, ActionMarker actionMarker, AppComponent appComponent, LifecycleTracker lifecycleTracker, ActionRegistry actionRegistry, Pipeline pipeline, SyncScheduler syncScheduler, Cancellation cancellation, StatusReporter statusReporter) {
        this.builder = builder;
        this.alertManager = alertManager;
        this.appRepository = appRepository;
        this.iconProvider = iconProvider;
        this.actionMarker = actionMarker;
        this.appComponent = appComponent;
        this.lifecycleTracker = lifecycleTracker;
        this.actionRegistry = actionRegistry;
        this.pipeline = pipeline;
        this.syncScheduler = syncScheduler;
        this.cancellation = cancellation;
        this.statusReporter = statusReporter;
    }
}
