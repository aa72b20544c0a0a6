package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;

/** Draws an icon's textured background: a color filled into bounds with a texture over it. */
public final class BorderRenderer extends BitmapDrawer {
    /** The canvas drawn on (the one BitmapDrawer draws the texture on). */
    public final Canvas surface;

    public BorderRenderer(Canvas canvas) {
        super(canvas);
        this.surface = canvas;
    }

    /**
     * Fills bounds with background and draws texture over it, multiplied into the color when multiply is
     * set (marble), laid over it otherwise. The trailing int is the mask of defaulted arguments.
     */
    public static void draw(BorderRenderer renderer, Bitmap texture, int background, Rect bounds, boolean multiply,
            int mask) {
        Canvas canvas = renderer.surface;
        int saved = canvas.save();
        try {
            canvas.clipRect(bounds);
            canvas.drawColor(background);
            BitmapDrawer.drawWithMode(renderer, texture, bounds,
                    multiply ? PorterDuff.Mode.MULTIPLY : PorterDuff.Mode.SRC_OVER, true, 0);
        } finally {
            canvas.restoreToCount(saved);
        }
    }
}
