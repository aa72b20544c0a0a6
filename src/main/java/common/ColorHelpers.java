package common;

import androidx.core.graphics.ColorUtils;

public final class ColorHelpers {
    private ColorHelpers() {
    }

    /** The color with its alpha replaced by [alpha] (0-255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
