package app.launcher;

import android.content.Context;

/** The system's Material You secondary and tertiary accent colors (the primary one is PaletteResolver's). */
public final class MaterialPalette {
    private MaterialPalette() {
    }

    public static int secondary(Context context) {
        return ColorResolver.resolveColor(context, android.R.color.system_accent2_500);
    }

    public static int tertiary(Context context) {
        return ColorResolver.resolveColor(context, android.R.color.system_accent3_500);
    }
}
