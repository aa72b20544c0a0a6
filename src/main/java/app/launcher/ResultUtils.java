package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** ResultKt's result check and URL opener under another name, with small text and drawable helpers. */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void openUrl(Context context, String url) {
        ResultKt.openUrl(context, url);
    }

    /** The string resource formatted with the given arguments. */
    public static String getString(Context context, int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    /**
     * The texts of the given string resources joined by the format resource (e.g. "%1$s · %2$s");
     * third and fourth are optional (null) resource ids; mask is the Kotlin default-argument mask.
     */
    public static String concat(Context context, int formatRes, int first, int second, Integer third, Integer fourth, int mask) {
        String text = context.getString(formatRes, context.getText(first), context.getText(second));
        if (third != null) {
            text = context.getString(formatRes, text, context.getText(third));
        }
        if (fourth != null) {
            text = context.getString(formatRes, text, context.getText(fourth));
        }
        return text;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static String concatPair(Object first, String separator, Object second) {
        return first + separator + second;
    }
}
