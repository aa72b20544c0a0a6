/*
 * Opens the settings screen. It records in shared preferences that settings were opened, logs an
 * analytics event, then launches SettingsActivity through IntentLauncher. The preferences and
 * analytics objects are both looked up from the root scope of the container that
 * DelayHelper.instance() returns.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import dralalio.launcher.settings.SettingsActivity;

public final class SettingsOpener
        implements KoinComponentLike {


    @Override
    public final DependencyContainer getKoin() {
        // This is the same container that openSettings queries directly.
        return DelayHelper.instance();
    }

    public SettingsOpener() {
    }

    public final void openSettings(Context context, View view) {
        SharedPreferences preferences = (SharedPreferences) ((Injector) DelayHelper.instance().registry.rootScope)
                .get(AppInfo.alias(SharedPreferences.class), null, null);
        // The flag is written only while it is still false, so later opens skip the write.
        if (!preferences.getBoolean("dralalio.launcher.key.SETTINGS_OPENED", false)) {
            CommonHelpers.putBoolean(preferences, "dralalio.launcher.key.SETTINGS_OPENED", true);
        }
        Analytics analytics = (Analytics) ((Injector) DelayHelper.instance().registry.rootScope)
                .get(AppInfo.alias(Analytics.class), null, null);
        analytics.logEvent("hsi_open_settings");

        Intent intent = new Intent(context, SettingsActivity.class);
        IntentLauncher.launch(intent, context, view);
    }
}
