/*
 * Sizes and places a drawable inside text. fit derives the drawable's bounds from the paint on
 * every call. getSize reports the width and widens the line's font metrics so a tall icon is not
 * clipped. draw centres the icon on the middle of ascent and descent around the baseline.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An icon inside a text: scale times the text size high, centered on the text line, and when tint is
 * set drawn in the text's colour.
 */
public final class CenteredImageSpan extends ImageSpan {
    public static final Companion Companion = new Companion();

    public final float scale;
    public final boolean tint;

    public CenteredImageSpan(Drawable drawable, float scale, boolean tint) {
        super(drawable);
        this.scale = scale;
        this.tint = tint;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    private void fit(Paint paint) {
        Drawable drawable = getDrawable();
        // For text size 40 and scale 1.2 the icon is 48 high; a 24-wide, 12-high drawable then
        // gets width round(48*24/12) = 96, and one without an intrinsic height comes out square.
        int height = Math.round(paint.getTextSize() * this.scale);
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int width = intrinsicHeight > 0
                ? Math.round(height * (float) drawable.getIntrinsicWidth() / intrinsicHeight) : height;
        drawable.setBounds(0, 0, width, height);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        fit(paint);
        int height = getDrawable().getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            // With ascent -30 and descent 10 the centre is -10; a 48-high icon then needs ascent
            // -34 and descent 14, so the line grows by 4 each way. Putting height/2 above and the
            // rest below covers odd heights.
            int center = (font.ascent + font.descent) / 2;
            fm.ascent = Math.min(font.ascent, center - height / 2);
            fm.descent = Math.max(font.descent, center + height - height / 2);
            fm.top = Math.min(font.top, fm.ascent);
            fm.bottom = Math.max(font.bottom, fm.descent);
        }
        return getDrawable().getBounds().width();
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        Drawable drawable = getDrawable();
        fit(paint);
        if (this.tint) {
            // Set on each draw so the icon follows the text's current colour.
            drawable.setTint(paint.getColor());
        }
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        int center = y + (font.ascent + font.descent) / 2;
        // Save and restore keep the translation from shifting whatever is drawn after the span.
        canvas.save();
        canvas.translate(x, center - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
