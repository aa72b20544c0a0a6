package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Drawables as they are shown on the wallpaper. */
public final class ThemeDrawables {
    public static final ThemeDrawables Companion = new ThemeDrawables();

    private ThemeDrawables() {
    }

    /** The drawable, scaled to scale of its bounds, over a soft shadow (2 dp blur, 1 dp down) in shadowColor. */
    public final ShadowDrawable tintDrawable(Drawable drawable, Context context, float scale, int shadowColor) {
        float density = context.getResources().getDisplayMetrics().density;
        return new ShadowDrawable(drawable, Math.round(2 * density), 0, Math.round(density), shadowColor, scale, false);
    }
}
