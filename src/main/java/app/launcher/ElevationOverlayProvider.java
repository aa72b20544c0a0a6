/*
 * Reads the elevation-overlay theme attributes and the display density once, at construction, then
 * tints surface-colored values according to elevation. applyElevationOverlay compares the opaque
 * form of a color with the stored surface color. It turns elevation into density-independent units
 * to get a blend fraction, and layers the overlay color at that fraction. It then may add a faint
 * accent wash and restores the input alpha.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;

import dralalio.launcher.R;

public final class ElevationOverlayProvider {
    /**
     * The blend strength.
     */
    public static final int BLEND_STRENGTH;
    static {
        int roundToInt;
        // Rounds to 5, which is the alpha given to the accent color before it is composited.
        roundToInt = (int) Math.round(5.1000000000000005);
        BLEND_STRENGTH = roundToInt;
    }

    /**
     * The enabled.
     */
    public final boolean enabled;
    public final int overlayColor;
    /**
     * The accent color.
     */
    public final int accentColor;
    /**
     * The surface color.
     */
    public final int surfaceColor;
    /**
     * The density.
     */
    public final float density;

    public ElevationOverlayProvider(Context display) {
        boolean overlayEnabled = ThemeAttributes.resolveBoolean(display, R.attr.elevationOverlayEnabled, false);
        int resolveColor = MaterialColors.getColor(display, R.attr.elevationOverlayColor, 0);
        int resolveColor2 = MaterialColors.getColor(display, R.attr.elevationOverlayAccentColor, 0);
        int resolveColor3 = MaterialColors.getColor(display, R.attr.colorSurface, 0);
        float f = display.getResources().getDisplayMetrics().density;
        this.enabled = overlayEnabled;
        this.overlayColor = resolveColor;
        this.accentColor = resolveColor2;
        this.surfaceColor = resolveColor3;
        this.density = f;
    }

    public final int applyElevationOverlay(int color, float elevation) {
        int blendColors;
        float min;
        // Only colors whose opaque form equals the surface color are changed; any other color, or
        // any color while the overlay is disabled, is returned as given.
        if (enabled && ColorUtils.setAlphaComponent(color, 255) == surfaceColor) {
            if (density <= 0.0f || elevation <= 0.0f) {
                min = 0.0f;
            } else {
                // The fraction grows logarithmically and is capped at 1; with density 2 and
                // elevation 8, log1p(4) is about 1.609, times 4.5 plus 2 gives 9.24, so the
                // fraction is 0.0924.
                min = Math.min(((((float) Math.log1p(elevation / this.density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            int alpha = Color.alpha(color);
            blendColors = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, min);
            if (min > 0.0f && this.accentColor != 0) {
                blendColors = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, BLEND_STRENGTH), blendColors);
            }
            color = ColorUtils.setAlphaComponent(blendColors, alpha);
        }
        return color;
    }
}
