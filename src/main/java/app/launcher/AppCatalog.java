package app.launcher;

import android.content.Context;

/** The Formatter as the module that registers it builds it (SwitchDispatcher's default kind). */
public final class AppCatalog extends Formatter {
    public final UserProfileManager userProfileManager;

    public AppCatalog(Context context, UserProfileManager userProfileManager, Defaults defaults, AppResolver appResolver, Client client) {
        super(context, userProfileManager, defaults, appResolver, client);
        this.userProfileManager = userProfileManager;
    }
}
