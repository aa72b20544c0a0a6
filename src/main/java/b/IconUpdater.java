/*
 * Holds seven services passed to its constructor, among them the ActionHost instance, in public
 * final fields. It declares no methods of its own.
 */
package b;

import app.launcher.ActionMarker;
import app.launcher.AppCoroutineScope;
import app.launcher.Dock;
import app.launcher.IconCache;
import app.launcher.IconPackDrawableLoader;
import app.launcher.PackProvider;
import app.launcher.SharedValues;

/** Bound as SharedValues (ServiceFactory kind 16); its users call nothing on it. */
public final class IconUpdater implements SharedValues {
    public final IconPackDrawableLoader iconPackDrawableLoader;
    public final Dock dock;
    /**
     * Takes the concrete ActionHost rather than the Geofences interface it implements, so this
     * binder depends on that class directly.
     */
    public final ActionHost actionHost;
    public final PackProvider packProvider;
    public final ActionMarker actionMarker;
    public final IconCache iconCache;
    public final AppCoroutineScope coroutineScope;

    /**
     * Plain assignments with no checks; nulls are stored as given.
     */
    public IconUpdater(IconPackDrawableLoader iconPackDrawableLoader, Dock dock, ActionHost actionHost, PackProvider packProvider,
            ActionMarker actionMarker, IconCache iconCache, AppCoroutineScope coroutineScope) {
        this.iconPackDrawableLoader = iconPackDrawableLoader;
        this.dock = dock;
        this.actionHost = actionHost;
        this.packProvider = packProvider;
        this.actionMarker = actionMarker;
        this.iconCache = iconCache;
        this.coroutineScope = coroutineScope;
    }
}
