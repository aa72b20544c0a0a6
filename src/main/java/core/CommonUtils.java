package core;

import android.os.Looper;

/** Helpers the home screen uses from its core package. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Runs the action once the main thread's queue has gone idle, so that it comes after the
     * pending layout and the popup changes of the owner.
     */
    public static void doOnIdle(Object owner, Runnable action) {
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            action.run();
            return false;
        });
    }
}
