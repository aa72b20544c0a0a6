/*
 * Draws a tinted background shape from PathDrawable with a wrapped drawable centred on top of it.
 * The constructor's mask chooses the shared default path and the default scale, and onBoundsChange
 * sizes the inner drawable to that scale.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ScaledDrawable extends PathDrawable {
    public final Drawable drawable;
    public final float scale;

    // bit 4 of the mask selects the default scale, bit 8 the default shape
    public ScaledDrawable(Drawable drawable, ColorFill iconTheme, float offsetScale, Path shape, int i) {
        // Bit 8 replaces the given shape with the path in PathCache.SHARED_PATH.
        super(iconTheme.fill, (i & 8) != 0 ? (Path) PathCache.SHARED_PATH.get() : shape);
        // Bit 4 replaces the caller's scale with the fixed default.
        offsetScale = (i & 4) != 0 ? 0.54545456f : offsetScale;

        this.scale = offsetScale;
        this.drawable = drawable;
        int i2 = iconTheme.tint;
        // A tint of 0 leaves the drawable's own colours untouched.
        if (i2 != 0) {
            drawable.setTint(i2);
        }
        // Copies the wrapper's visibility, state and level so the inner drawable starts in step
        // with it.
        drawable.setVisible(isVisible(), true);
        drawable.setState(getState());
        drawable.setLevel(getLevel());
        invalidateSelf();
    }

    public ScaledDrawable(Drawable drawable, ColorFill iconTheme, float offsetScale) {
        // Mask 8 makes the null shape harmless, because the shared path is used instead.
        this(drawable, iconTheme, offsetScale, null, 8);
    }

    public ScaledDrawable(Drawable drawable, ColorFill iconTheme) {
        // Mask 12 sets both bits 8 and 4, so the 0.0f scale and the null shape are both replaced.
        this(drawable, iconTheme, 0.0f, null, 12);
    }

    /** The drawable alone, scaled to {@code offsetScale} of the bounds, on no visible shape. */
    public ScaledDrawable(Drawable drawable, float offsetScale) {
        this(drawable, new ColorFill(0), offsetScale, null, 8);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The shape is painted first so the icon lies over it.
        super.draw(canvas);
        this.drawable.draw(canvas);
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        // The parent's bounds handling runs before centerX and centerY are read.
        super.onBoundsChange(rect);
        // The box is square and depends only on the width: with a scale of 0.5 and a width of 100,
        // the half side is 25, so the bounds are the centre ±25.
        float left = this.scale / 2.0f * rect.width();
        this.drawable.setBounds((int) (this.centerX - left), (int) (this.centerY - left), (int) (this.centerX + left), (int) (this.centerY + left));
    }
}
