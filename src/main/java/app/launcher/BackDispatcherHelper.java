/*
 * Keeps one shared instance whose only job is to return an Activity's OnBackInvokedDispatcher,
 * used for back callbacks.
 */
package app.launcher;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherHelper {
    public static final BackDispatcherHelper INSTANCE;
    static {
        BackDispatcherHelper helper = new BackDispatcherHelper();
        INSTANCE = helper;
    }
    /**
     * Activity.getOnBackInvokedDispatcher exists only from Android 13 (API 33).
     */
    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        return dispatcher;
    }
}
