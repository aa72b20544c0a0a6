package app.launcher;

/**
 * Argument and state checks, and the null-safe equality that Objects2 and the data classes use.
 */
public final class Checks {

    private Checks() {
    }

    // Null-safe equals, as Kotlin's `==`.
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int compare(char first, char second) {
        return Character.compare(first, second);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
