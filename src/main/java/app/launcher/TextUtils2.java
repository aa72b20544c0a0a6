package app.launcher;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin text helpers (kotlin.text) under the names the files call; the work is done by the stdlib. */
public final class TextUtils2 {

    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence normalize(CharSequence text) {
        return trim(text);
    }

    public static char firstChar(CharSequence text) {
        return StringsKt.first(text);
    }

    public static Character getFirstCharacterOrNull(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    public static char lastChar(CharSequence text) {
        return StringsKt.last(text);
    }

    public static char singleChar(CharSequence text) {
        return StringsKt.single(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // Defaults bridge of indexOf(text, other, startIndex = 0, ignoreCase = false): bit 2 startIndex, bit 4 ignoreCase.
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            startIndex = 0;
        }
        if ((defaultsMask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            startIndex = 0;
        }
        if ((defaultsMask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaultsMask) {
        return indexOf(text, c, startIndex, ignoreCase, defaultsMask);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean regionMatches(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
