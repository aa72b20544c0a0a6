package app.launcher;

/** The message dialog's text blocks under the name HeaderAppender uses; DialogItems adds them. */
public final class DialogBuildersKt {
    private DialogBuildersKt() {
    }

    public static void appendBlock$default(DialogHost2 host, CharSequence text, boolean bold, boolean centered, int mask) {
        DialogItems.addMessage(host, text, bold, centered, mask);
    }
}
