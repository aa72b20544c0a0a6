package app.launcher;

import android.content.Context;
import android.graphics.Color;

import dralalio.launcher.R;

public final class ElevationOverlayProvider {
    /**
     * The blend strength.
     */
    public static final int BLEND_STRENGTH;
    static {
        int roundToInt;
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
        int resolveColor = ColorAttributes.resolveColor(display, R.attr.elevationOverlayColor, 0);
        int resolveColor2 = ColorAttributes.resolveColor(display, R.attr.elevationOverlayAccentColor, 0);
        int resolveColor3 = ColorAttributes.resolveColor(display, R.attr.colorSurface, 0);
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
        if (enabled && ColorUtils.withAlpha(color, 255) == surfaceColor) {
            if (density <= 0.0f || elevation <= 0.0f) {
                min = 0.0f;
            } else {
                min = Math.min(((((float) Math.log1p(elevation / this.density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            int alpha = Color.alpha(color);
            blendColors = ColorAttributes.blendColors(min, ColorUtils.withAlpha(color, 255), this.overlayColor);
            if (min > 0.0f && this.accentColor != 0) {
                blendColors = ColorUtils.compositeColors(ColorUtils.withAlpha(this.accentColor, BLEND_STRENGTH), blendColors);
            }
            color = ColorUtils.withAlpha(blendColors, alpha);
        }
        return color;
    }
}
