package app.launcher;

import com.google.android.gms.common.api.GoogleApi;

/** The settings a Play services API client (the location client) is made with. */
public final class ApiSettings {
    public final GoogleApi.Settings settings;

    public ApiSettings(GoogleApi.Settings settings) {
        this.settings = settings;
    }
}
