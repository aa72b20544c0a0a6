/*
 * Static wrappers over Math.min, Math.max and float addition and subtraction. The private
 * constructor prevents instances.
 */
package app.launcher;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static long minOf(long a, long b) {
        return Math.min(a, b);
    }

    public static float max(float a, float b) {
        return Math.max(a, b);
    }

    public static float addFloat(float a, float b) {
        return a + b;
    }

    public static float subtractFloat(float a, float b) {
        return a - b;
    }
}
