/*
 * Holds the nine dependencies passed to its constructor as public final fields, each set once and
 * never changed here. The class does no work itself: whatever builds the bootstrapper reads its
 * parts from these fields.
 */
package app.launcher;

import android.content.Context;

import java.util.concurrent.Executor;

/** What TooltipPopup's provider builds: the app bootstrapper's dependencies. */
public final class AppBootstrapper_Factory {
    public final Context context;
    public final Backends backends;
    public final EventQueue eventQueue;
    public final UploadScheduler uploadScheduler;
    public final Executor executor;
    public final SyncGuard syncGuard;
    public final ServiceTask serviceTask;
    public final ThreadPool threadPool;
    public final MetricsStore metricsStore;

    /**
     * Each argument is stored as given with no null check, so a null shows up only when that field
     * is later used.
     */
    public AppBootstrapper_Factory(Context context, Backends backends, EventQueue eventQueue, UploadScheduler uploadScheduler, Executor executor, SyncGuard syncGuard, ServiceTask serviceTask, ThreadPool threadPool, MetricsStore metricsStore) {
        this.context = context;
        this.backends = backends;
        this.eventQueue = eventQueue;
        this.uploadScheduler = uploadScheduler;
        this.executor = executor;
        this.syncGuard = syncGuard;
        this.serviceTask = serviceTask;
        this.threadPool = threadPool;
        this.metricsStore = metricsStore;
    }
}
