package app.launcher;

import android.content.Context;

/** Sets a dialog's title from a string resource and hands back its message text (Helpers.applyText). */
public final class DialogTexts {

    private DialogTexts() {
    }

    public static CharSequence withTitle(Context context, int titleRes, DialogHost2 host, int messageRes) {
        return Helpers.applyText(context, titleRes, host, messageRes);
    }

    public static CharSequence applyText(Context context, int titleRes, DialogHost2 host, int messageRes) {
        return Helpers.applyText(context, titleRes, host, messageRes);
    }
}
