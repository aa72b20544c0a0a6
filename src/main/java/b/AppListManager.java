/*
 * A holder of nine services that the constructor stores in public final fields, with no methods of
 * its own. It is the object handed out wherever a SettingsRepository2 is expected.
 */
package b;

import android.content.SharedPreferences;

import app.launcher.AppRepository;
import app.launcher.DimensionsManager;
import app.launcher.IconProvider;
import app.launcher.Initializer;
import app.launcher.LifecycleTracker;
import app.launcher.ManagedProfileController;
import app.launcher.SettingsRepository2;
import app.launcher.ShortcutRepository;
import app.launcher.UsageTracker;

/** The app list's services, bound as SettingsRepository2 (ServiceFactory kind 0); its users call nothing on it. */
public final class AppListManager implements SettingsRepository2 {
    /**
     * The SharedPreferences is held as passed; this class neither reads nor writes it.
     */
    public final SharedPreferences preferences;
    public final AppRepository appRepository;
    public final Initializer initializer;
    public final ShortcutRepository shortcutRepository;
    public final LifecycleTracker lifecycleTracker;
    public final IconProvider iconProvider;
    /**
     * The field name differs from its type: the ManagedProfileController is kept as
     * workProfileManager.
     */
    public final ManagedProfileController workProfileManager;
    public final DimensionsManager dimensionsManager;
    public final UsageTracker usageTracker;

    /**
     * Arguments are assigned one to one with no null checks, so whatever the container passes is
     * kept as it is.
     */
    public AppListManager(SharedPreferences preferences, AppRepository appRepository, Initializer initializer, ShortcutRepository shortcutRepository,
            LifecycleTracker lifecycleTracker, IconProvider iconProvider, ManagedProfileController workProfileManager, DimensionsManager dimensionsManager,
            UsageTracker usageTracker) {
        this.preferences = preferences;
        this.appRepository = appRepository;
        this.initializer = initializer;
        this.shortcutRepository = shortcutRepository;
        this.lifecycleTracker = lifecycleTracker;
        this.iconProvider = iconProvider;
        this.workProfileManager = workProfileManager;
        this.dimensionsManager = dimensionsManager;
        this.usageTracker = usageTracker;
    }
}
