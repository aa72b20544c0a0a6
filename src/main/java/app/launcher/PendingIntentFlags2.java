/*
 * Holds the FLAG_MUTABLE bit on API 31 and above and 0 below it, so OR-ing it into flags has no
 * effect on older versions.
 */
package app.launcher;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags2 {
    public static final int pendingIntentMutableFlag;

    static {
        pendingIntentMutableFlag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
    }
}
