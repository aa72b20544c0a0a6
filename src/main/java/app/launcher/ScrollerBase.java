package app.launcher;

import android.content.Context;
import android.util.DisplayMetrics;

/** A smooth scroller whose speed (milliseconds per pixel) comes from the screen density. */
public abstract class ScrollerBase {
    public final float millisPerPixel;

    public ScrollerBase(Context context) {
        this.millisPerPixel = getScaleFactor(context.getResources().getDisplayMetrics());
    }

    public float getScaleFactor(DisplayMetrics displayMetrics) {
        return 25.0f / ((float) displayMetrics.densityDpi);
    }
}
