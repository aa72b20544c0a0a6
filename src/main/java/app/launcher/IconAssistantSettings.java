package app.launcher;

import android.content.SharedPreferences;

/** The Icon Assistant's settings as its sheet reads them: the preferences and whether auto-apply can run. */
public final class IconAssistantSettings {
    public final SharedPreferences preferences;
    public final boolean autoApplySupported;

    public IconAssistantSettings(SharedPreferences preferences, boolean autoApplySupported) {
        this.preferences = preferences;
        this.autoApplySupported = autoApplySupported;
    }
}
