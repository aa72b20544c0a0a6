/*
 * Holds three packed ARGB color ints for stroke, fill and background as an immutable value whose
 * equality and hash use all three. It picks black or white for marks drawn on the fill by that
 * color's luminance, and it prints its ints in decimal.
 */
package app.launcher;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

public final class ColorPalette2 {
    public final int stroke;
    public final int fill;
    public final int background;

    public ColorPalette2(final int stroke, final int fill, final int background) {
        this.stroke = stroke;
        this.fill = fill;
        this.background = background;
    }

    /** The palette of one color, for what is drawn on it. */
    public ColorPalette2(final int color) {
        this(color, color, color);
    }

    /** Black or white, whichever reads better on the fill color (the two contrasts cross at luminance 0.179). */
    public final int onPrimaryColor() {
        // OR-ing in full alpha makes the choice depend only on the fill's RGB, so a fill of
        // 0x00FFFFFF with zero alpha still yields black.
        return ColorUtils.calculateLuminance(this.fill | 0xFF000000) > 0.179 ? 0xFF000000 : 0xFFFFFFFF;
    }

    /** The color of a letter or mark drawn on the fill color. */
    public final int getPrimary() {
        return onPrimaryColor();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this instanceof test and returns false.
        if (!(other instanceof ColorPalette2)) {
            return false;
        }

        final int otherStroke = ((ColorPalette2) other).stroke;
        if (this.stroke != otherStroke) {
            return false;
        }
        final int otherFill = ((ColorPalette2) other).fill;
        if (this.fill != otherFill) {
            return false;
        }
        final int otherBackground = ((ColorPalette2) other).background;
        return this.background == otherBackground;
    }

    @Override
    public final int hashCode() {
        int ret = stroke;
        // Example with stroke 1, fill 2 and background 3: (1*31+2)*31+3 gives 1026.
        ret = 31 * ret + fill;
        ret = 31 * ret + background;
        return ret;
    }

    @NonNull
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("NldColorPalette(");
        sb.append("stroke=");
        // Colors print as signed decimal ints, so opaque black shows as -16777216.
        sb.append(stroke);
        sb.append(", ");
        sb.append("fill=");
        sb.append(fill);
        sb.append(", ");
        sb.append("background=");
        sb.append(background);
        sb.append(")");
        return sb.toString();
    }

}
