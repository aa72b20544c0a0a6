package app.launcher;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/** Whether the user's storage can be used (the user is unlocked). */
public final class TrackedOperation {

    private TrackedOperation() {
    }

    public static boolean isAvailable(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
