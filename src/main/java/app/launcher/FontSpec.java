package app.launcher;

import android.graphics.Typeface;

/** A typeface and the text scale it is drawn at. */
public final class FontSpec {
    public final Typeface typeface;
    public final float scale;

    public FontSpec(Typeface typeface, float scale) {
        this.typeface = typeface;
        this.scale = scale;
    }
}
