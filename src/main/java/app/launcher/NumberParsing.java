/*
 * Exposes Kotlin's toIntOrNull as a static Java call: invalid or out-of-range text yields null
 * instead of an exception.
 */
package app.launcher;

import kotlin.text.StringsKt;

/** Kotlin's String.toIntOrNull. */
public final class NumberParsing {

    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
