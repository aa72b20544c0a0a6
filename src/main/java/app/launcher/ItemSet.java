/*
 * Holds the seven services passed to its constructor in public final fields. It implements Network
 * but declares no method of its own, and none of the services is used here.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class ItemSet implements Network {
    public final AnimationState animationState;
    public final Auth auth;
    public final IconDatabaseDao iconDatabaseDao;
    public final Appearance appearance;
    public final LifecycleTracker lifecycleTracker;
    public final Analytics analytics;
    public final AppEnvironment appEnvironment;

    /**
     * Stores each argument as given without null checks, so a null service shows up only where a
     * caller later reads that field.
     */
    public ItemSet(AnimationState animationState, Auth auth, IconDatabaseDao iconDatabaseDao, Appearance appearance, LifecycleTracker lifecycleTracker, Analytics analytics, AppEnvironment appEnvironment) {
        this.animationState = animationState;
        this.auth = auth;
        this.iconDatabaseDao = iconDatabaseDao;
        this.appearance = appearance;
        this.lifecycleTracker = lifecycleTracker;
        this.analytics = analytics;
        this.appEnvironment = appEnvironment;
    }
}
