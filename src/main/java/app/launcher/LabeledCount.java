/*
 * Immutable pair of a label and a count, with two base-36 key strings.
 */
package app.launcher;

public final class LabeledCount {
    /**
     * Base-36 text of 0 and 1, which is "0" and "1".
     */
    public static final String KEY_FIRST = Integer.toString(0, 36);
    public static final String KEY_SECOND = Integer.toString(1, 36);
    public final int count;
    public final String label;

    static {
        // Forces initialization of Constants3.
        int i = Constants3.context;
    }

    public LabeledCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
