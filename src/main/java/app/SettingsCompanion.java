package app;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.launcher.IntentLauncher;
import dralalio.launcher.settings.SettingsActivity;

/** SettingsActivity's companion: opens the settings, grown out of the view when one is given. */
public final class SettingsCompanion {

    public final void open(Context context, View view) {
        IntentLauncher.launch(new Intent(context, SettingsActivity.class), context, view);
    }

    public final void launch(Context context, View view) {
        open(context, view);
    }

    public final void openSettings(Context context, View view) {
        open(context, view);
    }
}
