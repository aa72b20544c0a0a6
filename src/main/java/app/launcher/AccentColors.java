package app.launcher;

import android.content.Context;

/** The system's Material You accent colors (Android 12 and later), at their middle tone. */
public final class AccentColors {

    private AccentColors() {
    }

    public static int accent1(Context context) {
        return context.getColor(android.R.color.system_accent1_500);
    }

    public static int accent2(Context context) {
        return context.getColor(android.R.color.system_accent2_500);
    }

    public static int accent3(Context context) {
        return context.getColor(android.R.color.system_accent3_500);
    }
}
