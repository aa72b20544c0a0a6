package app.launcher;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence startsWith/indexOf for a char, with the default-argument mask of the compiled calls. */
public final class TextSearch {

    private TextSearch() {
    }

    public static boolean startsWith(CharSequence text, char prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** mask bit 2: startIndex defaulted to 0; bit 4: ignoreCase defaulted to false. */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}
