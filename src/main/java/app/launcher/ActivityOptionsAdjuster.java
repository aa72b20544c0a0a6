package app.launcher;

import android.app.ActivityOptions;
import android.os.Build;

/** Lets an activity that the launcher starts on a widget's behalf start from the background on Android 14+. */
public final class ActivityOptionsAdjuster {
    private ActivityOptionsAdjuster() {
    }

    public static ActivityOptions adjust(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }
}
