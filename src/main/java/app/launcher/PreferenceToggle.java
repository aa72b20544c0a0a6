/*
 * A change listener whose behaviour depends on variant. Variant 0 records the new button state
 * through LazyFactory and always accepts the change. Every other variant compares the value with
 * the stored notification-dots flag and refreshes the screen when they differ.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class PreferenceToggle implements OnChangeListener {
    // Selects which toggle behaviour this instance implements
    public final int variant;
    public final FeaturesPrefs settings;

    public PreferenceToggle(FeaturesPrefs settings, int i) {
        this.variant = i;
        this.settings = settings;
    }

    @Override
    public final boolean onChange(boolean z) {
        switch (this.variant) {
            case 0:
                // Writes one of two fixed strings to the tracker, chosen by z.
                LazyFactory.setString(this.settings.tracker, z ? "google_button_enabled" : "google_button_disabled");
                return true;
            default:
                FeaturesPrefs screen = this.settings;
                SharedPreferences preferences = ((NotificationDotsController) screen.appPrefs).preferences;
                // The stored value defaults to false. When it equals z, for example both false,
                // the method returns true without a refresh; otherwise it refreshes and returns
                // false.
                boolean z2 = preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false) == z;
                if (!z2) {
                    screen.refresh();
                }
                return z2;
        }
    }
}
