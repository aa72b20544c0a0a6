package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The measurement hub's own preferences file. */
public final class Preferences implements AppPreferences {
    public final SharedPreferences store;

    public Preferences(Context context) {
        this.store = context.getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
    }

    /** Writes out pending edits. */
    public void refreshLayout() {
        store.edit().apply();
    }
}
