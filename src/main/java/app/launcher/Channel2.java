package app.launcher;

import android.os.UserHandle;
import android.os.UserManager;

/** Tells whether a user profile can be used now: it is unlocked and not paused (quiet mode off). */
public final class Channel2 {
    public final UserProfileManager profiles;

    public Channel2(UserProfileManager profiles) {
        this.profiles = profiles;
    }

    public final boolean isAvailable(UserHandle user) {
        UserManager userManager = this.profiles.getUserManager();
        return userManager.isUserUnlocked(user) && !userManager.isQuietModeEnabled(user);
    }

    public final boolean isUserAllowed(UserHandle user) {
        return isAvailable(user);
    }
}
