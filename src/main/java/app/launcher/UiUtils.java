package app.launcher;

import android.content.Context;
import android.content.res.Configuration;

/** Small helpers of the purchase screen's texts and theme. */
public final class UiUtils {
    private UiUtils() {
    }

    /** The system shows its dark theme. */
    public static boolean isNightMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Joins the texts {@code firstRes} and {@code secondRes} with the pattern {@code patternRes}
     * ("%1$s %2$s"). {@code third} and {@code fourth}, when given, are appended with the same pattern;
     * {@code defaults} is the Kotlin default mask of the shipped helper.
     */
    public static String joinStrings(Context context, int patternRes, int firstRes, int secondRes,
            CharSequence third, CharSequence fourth, int defaults) {
        String joined = context.getString(patternRes, context.getString(firstRes), context.getString(secondRes));
        if (third != null) {
            joined = context.getString(patternRes, joined, third);
        }
        if (fourth != null) {
            joined = context.getString(patternRes, joined, fourth);
        }
        return joined;
    }
}
