package app.launcher;

import android.content.Context;

/** The settings values the settings screen state holds (SettingsState.preferences): the context and the app's clock. */
public final class SettingsValues {
    public final Context context;
    public final AppClock clock;

    public SettingsValues(Context context, AppClock clock) {
        this.context = context;
        this.clock = clock;
    }
}
