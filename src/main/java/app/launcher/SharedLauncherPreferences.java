package app.launcher;

import android.content.SharedPreferences;

/** The launcher's preferences kept in its shared preferences file. */
public final class SharedLauncherPreferences implements LauncherPreferences {
    public final SharedPreferences sharedPreferences;

    public SharedLauncherPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
