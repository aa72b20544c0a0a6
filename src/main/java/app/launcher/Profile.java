/*
 * Holds the launcher's settings dependencies, so that a settings change can be started from a
 * single key. Every call to open builds a new SettingsUpdater from the key, a first argument of
 * true and all ten held dependencies, in constructor order.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

public final class Profile {

    public final LauncherScope host;
    public final SharedPreferences preferences;
    public final Database database;
    public final ErrorReporter store;
    public final Formatter repository;
    public final UserProfileManager bus;
    public final EmptyMarker helper;
    public final LauncherSettings settings;
    public final Builder notifier;
    public final PackageManager packageManager;

    public Profile(LauncherScope host, SharedPreferences preferences,
                   Database database, ErrorReporter store,
                   Formatter repository, UserProfileManager bus,
                   EmptyMarker helper, LauncherSettings settings,
                   Builder notifier, PackageManager packageManager) {
        this.host = host;
        this.preferences = preferences;
        this.database = database;
        this.store = store;
        this.repository = repository;
        this.bus = bus;
        this.helper = helper;
        this.settings = settings;
        this.notifier = notifier;
        this.packageManager = packageManager;
    }

    /**
     * The created SettingsUpdater is not stored or returned, so everything open achieves comes
     * from that constructor.
     */
    public final void open(SettingsKey key) {
        new SettingsUpdater(true, key, host, preferences, database,
                store, repository, bus, helper, settings, notifier, packageManager);
    }
}
