package app.launcher;

import androidx.core.graphics.ColorUtils;

/** androidx ColorUtils' HSL conversions under the names the files use. */
public final class ColorConversions {
    private ColorConversions() {
    }

    public static void colorToHsl(int color, float[] outHsl) {
        ColorUtils.colorToHSL(color, outHsl);
    }

    public static int hslToColor(float[] hsl) {
        return ColorUtils.HSLToColor(hsl);
    }
}
