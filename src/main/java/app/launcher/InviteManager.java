package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** What invitations are created with: the HTTP client, the context and the invite API's credentials. */
public final class InviteManager {
    public final AppContextHolder client;
    public final Context context;
    public final ResultBuilder inviteApi;
    public final Analytics analytics;
    public final ClockHolder referrerClient;
    public final SharedPreferences preferences;
    public final SettingsStore settings;
    public final AnalyticsTracker sessionManager;

    public InviteManager(AppContextHolder client, Context context, ResultBuilder inviteApi, Analytics analytics,
            ClockHolder referrerClient, SharedPreferences preferences, SettingsStore settings, AnalyticsTracker sessionManager) {
        this.client = client;
        this.context = context;
        this.inviteApi = inviteApi;
        this.analytics = analytics;
        this.referrerClient = referrerClient;
        this.preferences = preferences;
        this.settings = settings;
        this.sessionManager = sessionManager;
    }
}
