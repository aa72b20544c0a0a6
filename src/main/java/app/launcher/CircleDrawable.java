/*
 * Draws a filled circle centred in the drawable's bounds, using a single Paint that holds the
 * colour, alpha and colour filter. When the bounds change, the centre and radius are recomputed
 * and cached, so draw only reads those cached values. The radius is a fraction of the bounds
 * width, and alpha or filter changes trigger a redraw.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CircleDrawable extends Drawable implements ThemedDrawable {
    public final float radiusRatio;

    public final Paint paint;

    public float centerX;

    public float centerY;

    public float radius;

    public static final CompanionHolder Companion = new CompanionHolder();

    public CircleDrawable(int color) {
        // Defaults the circle's diameter to this fraction of the bounds width.
        this(color, 0.9166667f);
    }

    public CircleDrawable(int color, float circleRadiusRatio) {
        this.radiusRatio = circleRadiusRatio;
        // Flag value 3 combines Paint.ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2), so the
        // circle edge is smoothed.
        Paint paint = new Paint(3);
        paint.setColor(color);
        this.paint = paint;
    }

    @Override
    public boolean isClipped() {
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
    }

    @Override
    public final int getAlpha() {
        return this.paint.getAlpha();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the corners outside the circle are left undrawn.
        return -3;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        this.centerX = bounds.exactCenterX();
        this.centerY = bounds.exactCenterY();
        // The ratio is a diameter fraction, so it is halved, and the height is ignored; for
        // example, a width of 120 with the default ratio gives a radius of 120 * 0.4583333 = 55.
        this.radius = width * (this.radiusRatio / 2f);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
