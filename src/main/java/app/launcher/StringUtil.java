package app.launcher;

/** Kotlin's String.replace(oldValue, newValue) as a static call. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
