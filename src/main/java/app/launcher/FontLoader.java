package app.launcher;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads a font resource (androidx ResourcesCompat.getFont under another name). */
public final class FontLoader {

    private FontLoader() {
    }

    public static Typeface load(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
