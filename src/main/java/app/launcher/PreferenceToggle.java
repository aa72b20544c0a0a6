package app.launcher;

import android.content.SharedPreferences;

public final class PreferenceToggle implements OnChangeListener {
    // Selects which toggle behaviour this instance implements
    public final int variant;
    public final LauncherSettings settings;

    public PreferenceToggle(LauncherSettings launcherSettings, int i) {
        this.variant = i;
        this.settings = launcherSettings;
    }

    @Override
    public final boolean onChange(boolean z) {
        switch (this.variant) {
            case 0:
                LazyFactory.setString(this.settings.prefKey, z ? "google_button_enabled" : "google_button_disabled");
                return true;
            default:
                LauncherSettings launcherSettings = this.settings;
                SharedPreferences preferences = ((NotificationDotsController) launcherSettings.appPrefs).preferences;
                boolean z2 = preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false) == z;
                if (!z2) {
                    launcherSettings.refresher.refresh();
                }
                return z2;
        }
    }
}
