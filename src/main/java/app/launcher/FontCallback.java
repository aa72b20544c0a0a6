package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/** A text appearance: the style and size it applies to a paint once its font is loaded. */
public final class FontCallback {
    public final int textStyle;
    public final float textSize;

    public FontCallback(int textStyle, float textSize) {
        this.textStyle = textStyle;
        this.textSize = textSize;
    }

    public final void applyTypeface(Context context, TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Styles the font itself lacks are faked on the paint.
        int fake = textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0f);
        textPaint.setTextSize(textSize);
    }
}
