package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The context and the launcher's preferences, as the wallpaper theme reads them. */
public final class Hints {
    public final Context context;
    public final SharedPreferences prefs;

    public Hints(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
