/*
 * Static wrappers around Kotlin's text functions, so Java code can call them with explicit
 * arguments.
 */
package app.launcher;

import kotlin.text.StringsKt;

/** Kotlin's string functions under the names the files use. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Case-sensitive; every occurrence of oldValue is replaced.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * Only a prefix test, so the authority must begin with packageName.
     */
    public static boolean matchesPackage(String authority, String packageName, boolean ignoreCase) {
        return startsWith(authority, packageName, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Unlike isBlank, whitespace-only text such as " " counts as not empty here.
     */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    // defaults: bit 1 of the mask takes startIndex 0, bit 2 ignoreCase false (Kotlin's $default call).
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        // A defaults mask of 6 resets both values, so the search starts at 0 and is case-sensitive
        // whatever was passed.
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /**
     * An empty label gives null.
     */
    public static Character findInitial(CharSequence label) {
        return StringsKt.firstOrNull(label);
    }
}
