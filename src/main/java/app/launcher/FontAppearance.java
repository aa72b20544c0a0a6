package app.launcher;

import android.graphics.Typeface;

/** A text appearance's font: its style, the typeface made from the loaded font, and whether loading has ended. */
public final class FontAppearance {
    public final int style;
    public Typeface typeface;
    public boolean loaded;

    public FontAppearance(int style) {
        this.style = style;
    }
}
