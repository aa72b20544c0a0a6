/*
 * Holds the eight services the launcher's activities need, as public final fields set once in the
 * constructor, so callers read them directly.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The dependencies of the launcher's activities. */
public final class ActivityDependencies {
    public final Context context;
    public final AppScope appScope;
    public final ActionJobQueue actionJobQueue;
    public final Dock dock;
    public final ActionRegistry actionRegistry;
    public final SharedPreferences sharedPreferences;
    public final Analytics analytics;
    public final AlertTimeSource alertTimeSource;

    /**
     * Assigns each argument to the field of the same name without null checks, so a missing
     * service only shows up where its field is read.
     */
    public ActivityDependencies(
            Context context,
            AppScope appScope,
            ActionJobQueue actionJobQueue,
            Dock dock,
            ActionRegistry actionRegistry,
            SharedPreferences sharedPreferences,
            Analytics analytics,
            AlertTimeSource alertTimeSource) {
        this.context = context;
        this.appScope = appScope;
        this.actionJobQueue = actionJobQueue;
        this.dock = dock;
        this.actionRegistry = actionRegistry;
        this.sharedPreferences = sharedPreferences;
        this.analytics = analytics;
        this.alertTimeSource = alertTimeSource;
    }
}
