/*
 * Holds a Database and a SharedPreferences instance together so callers can reach both through a
 * single reference.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class PreferenceStorage {
    public final Database database;
    public final SharedPreferences preferences;

    public PreferenceStorage(Database database, SharedPreferences preferences) {
        this.database = database;
        this.preferences = preferences;
    }
}
