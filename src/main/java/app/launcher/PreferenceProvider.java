package app.launcher;

import android.content.SharedPreferences;

/** What the container builds for the home screen model: the preferences, with the scope and client that work on them. */
public final class PreferenceProvider implements Provider4 {
    public final AppCoroutineScope coroutineScope;
    public final SharedPreferences preferences;
    public final ConnectivityHolder apiClient;

    public PreferenceProvider(AppCoroutineScope coroutineScope, SharedPreferences preferences, ConnectivityHolder apiClient) {
        this.coroutineScope = coroutineScope;
        this.preferences = preferences;
        this.apiClient = apiClient;
    }
}
