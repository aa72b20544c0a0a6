/*
 * Static entry to Kotlin's CharSequence.contains; with ignoreCase true, "Abc" contains "bC".
 */
package app.launcher;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains(other, ignoreCase). */
public final class Strings2 {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
