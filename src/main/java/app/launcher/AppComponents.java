/*
 * Bundles the app's shared services (icon cache, database, formatter, builder, auth, preferences
 * and two marker objects) into one holder with final fields, usable as both a DatabaseManager and
 * an AppEnvironment.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class AppComponents implements DatabaseManager, AppEnvironment {

    public final IconCache iconCache;

    public final Database database;

    public final Formatter formatter;

    public final EmptyMarker marker;

    public final Builder builder;

    public final EmptyMarker13 marker13;

    public final Auth auth;

    public final SharedPreferences preferences;

    /**
     * Each argument is stored as given, in parameter order, with no null checks, so callers must
     * supply every dependency.
     */
    public AppComponents(IconCache provider5, Database database2, Formatter formatter2, EmptyMarker marker2, Builder builder2, EmptyMarker13 marker132, Auth auth2, SharedPreferences preferences2) {
        this.iconCache = provider5;
        this.database = database2;
        this.formatter = formatter2;
        this.marker = marker2;
        this.builder = builder2;
        this.marker13 = marker132;
        this.auth = auth2;
        this.preferences = preferences2;
    }
}
