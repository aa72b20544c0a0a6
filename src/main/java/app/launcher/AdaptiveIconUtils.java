/*
 * Checks, only on API 26, whether an icon resource is not an adaptive icon, and holds a shared
 * counter. On other API levels the check is skipped.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AdaptiveIconUtils {

    /**
     * Starts at milliseconds since boot, cast to int. AtomicInteger lets threads draw values
     * without locking.
     */
    public static final AtomicInteger idGenerator = new AtomicInteger((int) SystemClock.elapsedRealtime());

    // True on every API level but 26; there, only for an existing icon that is not adaptive.
    public static boolean isNotAdaptiveIcon(Resources res, int iconId) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return true;
        }

        try {
            Drawable icon = res.getDrawable(iconId, null);
            return !(icon instanceof AdaptiveIconDrawable);

        } catch (Resources.NotFoundException e) {
            // A missing resource returns false, so callers treat it the same as an adaptive icon.
            return false;
        }
    }

}
