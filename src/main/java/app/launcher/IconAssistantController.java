package app.launcher;

import android.content.SharedPreferences;

/**
 * What the container builds under this name: the services it is handed, and whether the icon assistant is
 * on (kept up to date from the preferences).
 */
public final class IconAssistantController implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_ENABLED = "dralalio.launcher.key.ICON_ASSISTANT_ENABLED";

    public final EmptyMarker13 emptyMarker13;
    public final EmptyMarker emptyMarker;
    public final Client client;
    public final SharedPreferences sharedPreferences;
    public final Downloader downloader;
    public boolean assistantEnabled;

    public IconAssistantController(EmptyMarker13 emptyMarker13, EmptyMarker emptyMarker, Client client, SharedPreferences sharedPreferences, Downloader downloader) {
        this.emptyMarker13 = emptyMarker13;
        this.emptyMarker = emptyMarker;
        this.client = client;
        this.sharedPreferences = sharedPreferences;
        this.downloader = downloader;
        this.assistantEnabled = sharedPreferences.getBoolean(KEY_ENABLED, false);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (KEY_ENABLED.equals(key)) {
            this.assistantEnabled = sharedPreferences.getBoolean(KEY_ENABLED, false);
        }
    }
}
