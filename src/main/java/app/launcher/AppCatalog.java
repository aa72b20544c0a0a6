package app.launcher;

import android.content.Context;

/** What the container builds under this name: the services it is handed. */
public final class AppCatalog {
    public final Context context;
    public final UserProfileManager userProfileManager;
    public final Defaults defaults;
    public final AppResolver appResolver;
    public final Client client;

    public AppCatalog(Context context, UserProfileManager userProfileManager, Defaults defaults, AppResolver appResolver, Client client) {
        this.context = context;
        this.userProfileManager = userProfileManager;
        this.defaults = defaults;
        this.appResolver = appResolver;
        this.client = client;
    }
}
