/*
 * Gives FLAG_MUTABLE on Android S and later, and 0 on earlier versions where that flag is absent.
 */
package app.launcher;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags3 {
    public static final int MUTABLE_FLAG =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
