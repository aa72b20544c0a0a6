package app.launcher;

/** Null-safe equality; the same helper as {@link Checks#areEqual} (and Objects2.areEqual). */
public final class EqualityUtils {

    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Checks.areEqual(first, second);
    }
}
