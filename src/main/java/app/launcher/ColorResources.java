package app.launcher;

import android.content.Context;

/** A color resource in the theme of a context, as ColorResolver.getColor. */
public final class ColorResources {

    public static int get(Context context, int colorRes) {
        return ColorResolver.getColor(context, colorRes);
    }
}
