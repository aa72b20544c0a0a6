/*
 * Holds the analytics, app scope, dispatchers and job it is constructed with in public final
 * fields, set once, and has no methods of its own.
 */
package app.launcher;

/** Aggregates the usage and purchase analytics on the app scope. */
public final class Aggregator implements FirstBoundType {
    public final Analytics analytics;
    /**
     * The AppScope argument is kept under the name preferences.
     */
    public final AppScope preferences;
    public final CoroutineDispatchers dispatchers;
    public final Job2 job;

    /**
     * Each argument is stored as given, with no null checks.
     */
    public Aggregator(Analytics analytics, AppScope preferences, CoroutineDispatchers dispatchers, Job2 job) {
        this.analytics = analytics;
        this.preferences = preferences;
        this.dispatchers = dispatchers;
        this.job = job;
    }
}
