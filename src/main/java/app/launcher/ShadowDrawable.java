/*
 * onBoundsChange shrinks the wrapped drawable into the middle of the bounds and drops the cached
 * shadow mask. draw then rebuilds that mask lazily from the drawable's pixels and paints it offset
 * through shadowPaint, whose color and blur produce the shadow, before drawing the drawable on
 * top. setAlpha fades the drawable and the shadow together.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable with a soft drop shadow: the wrapped drawable's shape, blurred by blurRadius pixels in
 * shadowColor, drawn offset by (offsetX, offsetY) beneath the drawable, which is scaled to scale of the
 * bounds. With shadowOnly the drawable itself is left out.
 */
public final class ShadowDrawable extends Drawable {
    public final Drawable drawable;
    public final int blurRadius;
    public final int offsetX;
    public final int offsetY;
    public final int shadowColor;
    public final float scale;
    public final boolean shadowOnly;
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Cached alpha mask of the drawable; it is null until the first draw after a bounds change.
     */
    public Bitmap shadow;

    public ShadowDrawable(Drawable drawable, int blurRadius, int offsetX, int offsetY, int shadowColor, float scale,
            boolean shadowOnly) {
        this.drawable = drawable;
        this.blurRadius = blurRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shadowColor = shadowColor;
        this.scale = scale;
        this.shadowOnly = shadowOnly;
        this.shadowPaint.setColor(shadowColor);
        // With a radius of zero or less no mask filter is set, so the shadow keeps hard edges.
        if (blurRadius > 0) {
            this.shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The inset comes from the shorter side and is applied equally on all four sides. For
        // example, bounds of 100x80 at scale 0.9 give round(80 × 0.1 / 2) = 4, so the drawable
        // gets 92x72. A scale above 1 gives a negative inset, which makes the drawable larger than
        // the bounds.
        int inset = Math.round(Math.min(bounds.width(), bounds.height()) * (1.0f - this.scale) / 2.0f);
        this.drawable.setBounds(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        // Forces the mask to be rebuilt at the new size on the next draw.
        this.shadow = null;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = this.drawable.getBounds();
        // Also avoids creating a zero-sized bitmap, which would throw.
        if (bounds.isEmpty()) {
            return;
        }
        if (this.shadow == null) {
            // the drawable's alpha mask, drawn once at the origin
            Bitmap content = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
            Canvas contentCanvas = new Canvas(content);
            // Moves the drawable's bounds to the bitmap origin so that it fits the bitmap exactly.
            contentCanvas.translate(-bounds.left, -bounds.top);
            this.drawable.draw(contentCanvas);
            // Only alpha is kept. The blur and shadowColor come from shadowPaint when the mask is
            // drawn, so they are not baked into the cache.
            this.shadow = content.extractAlpha();
            content.recycle();
        }
        // Drawn first so the shadow sits beneath the drawable.
        canvas.drawBitmap(this.shadow, bounds.left + this.offsetX, bounds.top + this.offsetY, this.shadowPaint);
        if (!this.shadowOnly) {
            this.drawable.draw(canvas);
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
        // Scales the shadow's own alpha. For example, a shadow alpha of 128 with alpha 127 gives
        // round(128 × 127 / 255) = 64.
        this.shadowPaint.setAlpha(Math.round(Color.alpha(this.shadowColor) * alpha / 255.0f));
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the drawable is filtered; the shadow keeps shadowColor.
        this.drawable.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // TRANSLUCENT is always returned, because the blurred edges are partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
