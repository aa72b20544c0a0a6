/*
 * Holds the application context and four collaborators, all passed in once at construction and
 * kept as final fields, for code that works with it through the Vault and ActivityBillingState
 * interfaces.
 */
package app.launcher;

import android.content.Context;

public final class Dependencies implements Vault, ActivityBillingState {

    public final Context context;

    public final AppContextHolder host;

    public final Sentinel resources;

    public final ResultBuilder settings;

    public final AnalyticsTracker cache;

    public Dependencies(
            AppContextHolder host,
            Sentinel resources,
            ResultBuilder settings,
            AnalyticsTracker cache,
            Context context
    ) {
        this.host = host;
        this.resources = resources;
        this.settings = settings;
        this.cache = cache;
        this.context = context;
    }

}
