package app.launcher;

import android.graphics.Typeface;
import android.os.Build;
import android.text.style.TypefaceSpan;

/** Text spans of a typeface. */
public final class Spans {
    private Spans() {
    }

    public static TypefaceSpan typefaceSpan(Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new TypefaceSpan(typeface);
        }
        // Before Android 9 a span names its font family.
        String family = typeface == Typeface.MONOSPACE ? "monospace" : typeface == Typeface.SERIF ? "serif" : "sans-serif";
        return new TypefaceSpan(family);
    }

    public static TypefaceSpan typeface(Typeface typeface) {
        return typefaceSpan(typeface);
    }
}
