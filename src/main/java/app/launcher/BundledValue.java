/*
 * Immutable holder of index, count and limit, plus three static keys built with Integer.toString
 * in base 36; values below 36 become one digit, so the keys are "0", "1" and "2".
 */
package app.launcher;

public final class BundledValue {
    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public static final String KEY_THIRD;

    public final int index;
    public final int count;
    public final int limit;

    static {
        // Reading the field triggers Constants3's class initialization.
        int registryContext = Constants3.context;
        KEY_FIRST = Integer.toString(0, 36);
        KEY_SECOND = Integer.toString(1, 36);
        KEY_THIRD = Integer.toString(2, 36);
    }

    public BundledValue(int index, int count, int limit) {
        this.index = index;
        this.count = count;
        this.limit = limit;
    }
}
