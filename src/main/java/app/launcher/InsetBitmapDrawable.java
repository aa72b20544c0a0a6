/*
 * Draws its bitmap scaled into a rectangle shrunk on each side; the target starts at the bitmap's
 * own size and is recomputed whenever the bounds change.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class InsetBitmapDrawable extends IconResult {

    public Rect destRect;

    // Inset applied on each side, as a fraction of the bounds width.
    public final float insetFraction;

    public InsetBitmapDrawable(Bitmap bitmap) {
        super(bitmap);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        this.destRect = rect;
        this.insetFraction = 0.041666657f;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect destRect = this.destRect;
        Paint paint = this.paint;
        canvas.drawBitmap(this.bitmap, (Rect) null, destRect, paint);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Both axes are inset by a share of the width. For bounds 0..96 the inset is just under 4,
        // so truncation gives left 3 and right 92.
        float width = this.insetFraction * rect.width();
        this.destRect = new Rect((int) (rect.left + width), (int) (rect.top + width), (int) (rect.right - width), (int) (rect.bottom - width));
    }
}
