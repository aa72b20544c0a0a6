/*
 * Holds a context, a SharedPreferences instance, an IconQueryHelper and a UserProfileManager. All
 * four are set once in the constructor, and the class adds no behavior of its own.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public final Context context;
    public final UserProfileManager listener;
    public final IconQueryHelper keys;
    public final SharedPreferences prefs;

    public PreferenceStore(Context context, SharedPreferences sharedPreferences, IconQueryHelper iconQueryHelper, UserProfileManager userProfileManager) {
        this.context = context;
        this.prefs = sharedPreferences;
        this.keys = iconQueryHelper;
        this.listener = userProfileManager;
    }
}
