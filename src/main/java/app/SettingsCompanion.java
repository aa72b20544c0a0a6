package app;

import android.content.Context;
import android.view.View;

import app.launcher.SettingsOpener;

/** SettingsActivity's companion: opens the settings, grown out of the view when one is given (SettingsOpener). */
public final class SettingsCompanion {

    public final void open(Context context, View view) {
        new SettingsOpener().openSettings(context, view);
    }

    public final void launch(Context context, View view) {
        open(context, view);
    }

    public final void openSettings(Context context, View view) {
        open(context, view);
    }
}
