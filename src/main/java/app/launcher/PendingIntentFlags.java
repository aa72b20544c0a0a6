package app.launcher;

import android.os.Build;

public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_IMMUTABLE from API 23 on, no flag before
    public static final int pendingIntentFlags;

    static {
        pendingIntentFlags = Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
    }
}
