package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

/** A letter icon: the text (mostly one initial) centred on the icon shape, in the fill and tint of {@code colors}. */
public final class FlagItem extends PathDrawable {
    public final String text;
    public final Paint textPaint;

    // bit 4 of the mask selects the default shape, bit 8 the default (regular) weight
    public FlagItem(String text, ColorFill colors, Path shape, boolean bold, int mask) {
        super(colors.fill, (mask & 4) != 0 ? (Path) PathCache.SHARED_PATH.get() : shape);
        if ((mask & 8) != 0) {
            bold = false;
        }
        this.text = text;
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(colors.tint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        this.textPaint = textPaint;
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        // Centre the glyphs vertically on the baseline
        float baseline = this.centerY - (this.textPaint.descent() + this.textPaint.ascent()) / 2.0f;
        canvas.drawText(this.text, this.centerX, baseline, this.textPaint);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.textPaint.setTextSize(bounds.height() * 0.5f);
    }
}
