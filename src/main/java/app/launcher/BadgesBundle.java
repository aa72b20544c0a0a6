package app.launcher;

import android.content.Context;

/**
 * What the purchase backend's requests are made with: the context, the HTTP client, the session
 * manager and the token source (pricing, checkout and customer portal read them under several names).
 */
public final class BadgesBundle implements ConfigStore {
    public final Context context;
    public final AppContextHolder appContext;
    public final AnalyticsTracker sessionManager;
    public final Badges badges;
    /** The same client and token source under the names the other requests read. */
    public final AppContextHolder client;
    public final Badges tokenProvider;
    public final Badges searchProvider;

    public BadgesBundle(Context context, AppContextHolder appContext, AnalyticsTracker sessionManager, Badges badges) {
        this.context = context;
        this.appContext = appContext;
        this.sessionManager = sessionManager;
        this.badges = badges;
        this.client = appContext;
        this.tokenProvider = badges;
        this.searchProvider = badges;
    }
}
