/*
 * Static one-line wrappers that return a Locale's language tag and whether the PowerManager
 * reports power save mode.
 */
package app.launcher;

import android.os.PowerManager;

import java.util.Locale;

public abstract class PlatformCompat2 {
    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }
}
