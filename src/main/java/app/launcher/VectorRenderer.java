package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws the paths of a vector icon; the platform's vector drawable inflated from the icon does the work. */
public final class VectorRenderer {
    public final Drawable vector;

    public VectorRenderer(Drawable vector) {
        this.vector = vector;
    }

    public int getIntrinsicWidth() {
        return vector.getIntrinsicWidth();
    }

    public int getIntrinsicHeight() {
        return vector.getIntrinsicHeight();
    }

    public void draw(Canvas canvas, Rect bounds, int alpha) {
        vector.setBounds(bounds);
        vector.setAlpha(alpha);
        vector.draw(canvas);
    }
}
