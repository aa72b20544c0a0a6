/*
 * Both methods forward to Objects2.areEqual, so they always agree, and the private constructor
 * prevents instances.
 */
package app.launcher;

/** Null-safe equality: the same helper as Objects2.areEqual. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }
}
