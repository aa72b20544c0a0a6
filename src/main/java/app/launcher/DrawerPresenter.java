/*
 * Holds the collaborators the drawer's presentation draws on: settings, a coroutine scope, the
 * database, user profiles, formatting and building helpers, the package manager and preferences.
 * The class adds no logic of its own. Each dependency is a public final field set once by the
 * constructor, so callers read the fields directly and none can be replaced after construction.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/** Presents the app drawer's items from the database. */
public final class DrawerPresenter {
    public final LauncherSettings launcherSettings;
    public final CoroutineScope coroutineScope;
    public final EmptyMarker emptyMarker;
    public final Database database;
    public final UserProfileManager userProfileManager;
    public final Formatter formatter;
    public final Builder builder;
    public final PackageManager packageManager;
    public final SharedPreferences preferences;

    /**
     * All nine arguments are stored exactly as given, with no null checks.
     */
    public DrawerPresenter(
            LauncherSettings launcherSettings,
            CoroutineScope coroutineScope,
            EmptyMarker emptyMarker,
            Database database,
            UserProfileManager userProfileManager,
            Formatter formatter,
            Builder builder,
            PackageManager packageManager,
            SharedPreferences preferences) {
        this.launcherSettings = launcherSettings;
        this.coroutineScope = coroutineScope;
        this.emptyMarker = emptyMarker;
        this.database = database;
        this.userProfileManager = userProfileManager;
        this.formatter = formatter;
        this.builder = builder;
        this.packageManager = packageManager;
        this.preferences = preferences;
    }
}
