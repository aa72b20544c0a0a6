/*
 * Keeps seven services, from animation state to app environment, in public final fields. The
 * constructor stores each argument in the field with the same name and runs nothing else, so the
 * object only carries these references to its readers.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class WidgetSet implements Sharing {
    public final AnimationState animationState;
    public final Item item;
    public final IconDatabaseDao iconDatabaseDao;
    public final Appearance appearance;
    public final LifecycleTracker lifecycleTracker;
    public final Analytics analytics;
    public final AppEnvironment appEnvironment;

    public WidgetSet(AnimationState animationState, Item item, IconDatabaseDao iconDatabaseDao, Appearance appearance, LifecycleTracker lifecycleTracker, Analytics analytics, AppEnvironment appEnvironment) {
        this.animationState = animationState;
        this.item = item;
        this.iconDatabaseDao = iconDatabaseDao;
        this.appearance = appearance;
        this.lifecycleTracker = lifecycleTracker;
        this.analytics = analytics;
        this.appEnvironment = appEnvironment;
    }
}
