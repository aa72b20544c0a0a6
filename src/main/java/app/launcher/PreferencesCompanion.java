package app.launcher;

import android.content.SharedPreferences;

/**
 * The start's reading of the preferences: whether a restored backup still has to be applied.
 * While it has, the launcher starts without its usual setup and ignores links.
 */
public final class PreferencesCompanion {
    public static final String KEY_RESTORE_PENDING = "dralalio.launcher.key.RESTORE_PENDING";

    /** The preferences came from a restored backup that has not been applied yet. */
    public static boolean isMigrated(SharedPreferences preferences) {
        return preferences.getBoolean(KEY_RESTORE_PENDING, false);
    }

    /** Links are refused until a restored backup has been applied. */
    public static boolean isLocked(SharedPreferences preferences) {
        return isMigrated(preferences);
    }
}
