/*
 * Draws a glyph centered on a filled circle. The constructor mutates the glyph so tint and alpha
 * changes stay off drawables sharing its state, and tints it only for a nonzero tint.
 * onBoundsChange shrinks the glyph by glyphScale, and draw paints the circle first so the glyph
 * lands on top.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A glyph on a filled circle: the circle in the fill color, the glyph (tinted unless the tint is 0) at glyphScale of its size. */
public final class GlyphDrawable extends Drawable {
    public final Drawable glyph;
    public final ColorFill colors;
    public final float glyphScale;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GlyphDrawable(Drawable glyph, ColorFill colors, float glyphScale) {
        this.glyph = glyph != null ? glyph.mutate() : null;
        this.colors = colors;
        this.glyphScale = glyphScale;
        paint.setColor(colors.fill);
        if (this.glyph != null && colors.tint != 0) {
            this.glyph.setTint(colors.tint);
        }
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        if (glyph != null) {
            // The inset per side uses the width only: width 100 with glyphScale 0.6 gives
            // (int)(100*0.4/2)=20, leaving a 60 px glyph.
            int inset = (int) (bounds.width() * (1f - glyphScale) / 2f);
            glyph.setBounds(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the shorter side, so the circle fits inside non-square bounds.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
        if (glyph != null) {
            glyph.draw(canvas);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        if (glyph != null) {
            glyph.setAlpha(alpha);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // Only the circle takes the filter; the glyph keeps its own.
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
