package app.launcher;

import android.content.Context;

/** What building app entries from the launcher's activity list needs: profiles, defaults, resolver, client. */
public class Formatter {
    public final Context context;
    public final UserProfileManager userProfiles;
    public final Defaults defaults;
    public final AppResolver appResolver;
    public final Client client;

    public Formatter(Context context, UserProfileManager userProfiles, Defaults defaults, AppResolver appResolver, Client client) {
        this.context = context;
        this.userProfiles = userProfiles;
        this.defaults = defaults;
        this.appResolver = appResolver;
        this.client = client;
    }
}
