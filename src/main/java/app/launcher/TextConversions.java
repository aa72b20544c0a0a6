package app.launcher;

/** Kotlin's CharSequence.toString() as the files call it. */
public final class TextConversions {
    private TextConversions() {
    }

    public static String asString(CharSequence text) {
        return text.toString();
    }
}
