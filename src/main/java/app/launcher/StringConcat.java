package app.launcher;

/** String building helpers folded in from the Kotlin string templates. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String plus(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix + first + separator + second */
    public static String formatRestore(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
