/*
 * A scroller whose scale factor is inversely proportional to screen density; for example, 100
 * divided by 400 dpi gives 0.25.
 */
package app.launcher;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DensityScaler extends ScrollerBase {
    @Override
    public final float getScaleFactor(DisplayMetrics displayMetrics) {
        return 100.0f / ((float) displayMetrics.densityDpi);
    }

    public DensityScaler(Context context) {
        super(context);
    }
}
