/*
 * Groups nine services into one immutable value: the constructor copies each argument into the
 * public final field of the same name. Nothing here checks, uses or replaces them, so a null
 * argument stays null.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import core.Logging;
import dralalio.launcher.savesystem.Database;

/** What the app database updater needs, as the container hands it out under this key (ServiceRegistry2). */
public final class ActionDependencies {
    public final LauncherSettings settings;
    public final AppScope scope;
    public final EmptyMarker marker;
    public final Database database;
    public final UserProfileManager userManager;
    public final Logging logging;
    public final Builder builder;
    public final PackageManager packageManager;
    public final SharedPreferences prefs;

    /**
     * Parameters follow the field order, with the Android PackageManager and SharedPreferences
     * last, after the app's own services.
     */
    public ActionDependencies(LauncherSettings settings, AppScope scope, EmptyMarker marker, Database database,
            UserProfileManager userManager, Logging logging, Builder builder, PackageManager packageManager,
            SharedPreferences prefs) {
        this.settings = settings;
        this.scope = scope;
        this.marker = marker;
        this.database = database;
        this.userManager = userManager;
        this.logging = logging;
        this.builder = builder;
        this.packageManager = packageManager;
        this.prefs = prefs;
    }
}
