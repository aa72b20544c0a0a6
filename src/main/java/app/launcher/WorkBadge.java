/*
 * PathDrawable draws its fill first, and the bitmap is then drawn over it into a square centred on
 * the inherited centerX and centerY. onBoundsChange sizes that square, and draw relies on it
 * having run.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

/** The work profile badge: {@code bitmap} drawn at {@code scale} of the bounds, tinted, on the icon shape's fill. */
public final class WorkBadge extends PathDrawable {
    public final Bitmap bitmap;
    public final float scale;
    public final Paint bitmapPaint;
    public final Rect target;

    public WorkBadge(Bitmap bitmap, ColorFill fill, float scale) {
        super(fill.fill);
        this.bitmap = bitmap;
        this.scale = scale;
        this.bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A tint of 0 leaves the bitmap in its own colours. Otherwise SRC_IN keeps the bitmap's
        // alpha and replaces its colour with the tint.
        if (fill.tint != 0) {
            this.bitmapPaint.setColorFilter(new PorterDuffColorFilter(fill.tint, PorterDuff.Mode.SRC_IN));
        }
        this.target = new Rect();
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Half the square's side: scale 0.5 on 100 px bounds gives 25, a 50 px square.
        float half = this.scale / 2.0f * bounds.width();
        this.target.set((int) (this.centerX - half), (int) (this.centerY - half), (int) (this.centerX + half), (int) (this.centerY + half));
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.drawBitmap(this.bitmap, null, this.target, this.bitmapPaint);
    }
}
