package app.launcher;

import android.content.SharedPreferences;

/** The screen a {@link ChildNode} is attached to, with the preferences its items store into. */
public final class PreferencePage {
    public final SharedPreferences sharedPreferences;

    public PreferencePage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
