/*
 * Chains two comparators into one lexicographic order.
 */
package app.launcher;

import java.util.Comparator;

/** Orders by the first comparator, ties by the second. */
public final class RangeTimelinePair implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public RangeTimelinePair(Comparator first, Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int compare(Object left, Object right) {
        int result = first.compare(left, right);
        // A nonzero result from first is final. Only when first returns 0 does second decide the
        // order.
        return result != 0 ? result : second.compare(left, right);
    }
}
