package app.launcher;

import android.content.Context;

public final class PaletteResolver {
    private PaletteResolver() {
    }

    /** The system's Material You accent color, as the wallpaper palette sets it. */
    public static int resolve(Context context) {
        return ColorResolver.resolveColor(context, android.R.color.system_accent1_500);
    }
}
