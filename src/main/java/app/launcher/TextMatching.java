package app.launcher;

import kotlin.text.StringsKt;

/** Kotlin's String.startsWith(prefix, ignoreCase) for the Java callers. */
public final class TextMatching {
    private TextMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
