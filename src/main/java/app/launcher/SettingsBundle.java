/*
 * Groups preferences, a settings store, a feed snapshot and a payload, and keeps a reference to
 * the snapshot's database.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class SettingsBundle {
    /**
     * The database.
     */
    public final Database db;
    /**
     * The preferences.
     */
    public final SharedPreferences preferences;
    /**
     * The settings.
     */
    public final SettingsStore settings;
    /**
     * The scope.
     */
    public final FeedSnapshot scope;
    /**
     * The payload.
     */
    public final Object payload;

    public SettingsBundle(SharedPreferences preferences, SettingsStore settings, FeedSnapshot scope, Object payload) {
        this.preferences = preferences;
        this.settings = settings;
        this.scope = scope;
        this.payload = payload;
        // Read once from scope, so scope must be non-null, and a later reassignment of
        // scope.database is not seen through db.
        this.db = scope.database;
    }
}
