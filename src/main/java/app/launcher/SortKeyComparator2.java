/*
 * Orders SortItem pairs so PinnedItem instances come after all others, and two pinned items
 * compare equal. Two unpinned items are ordered by label when there is no ranker, otherwise by the
 * score the ranker gives the pair.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Comparator;

public final class SortKeyComparator2 implements Comparator<SortItem> {
    public final BaseFunction2 ranker;
    public final Constants4 scope;

    public SortKeyComparator2(
            BaseFunction2 ranker,
            Constants4 scope
    ) {
        this.ranker = ranker;
        this.scope = scope;
    }

    @Override
    public final int compare(SortItem a, SortItem b) {
        boolean aIsPinned = a instanceof PinnedItem;

        // Pinned items sort after all others
        if (aIsPinned) return (b instanceof PinnedItem) ? 0 : 1;

        boolean bIsPinned = b instanceof PinnedItem;

        if (bIsPinned) return -1;

        BaseFunction2 ranker = this.ranker;
        // Without a ranker, fall back to label order
        if (ranker == null) return a.getLabel().compareTo(b.getLabel());

        // Ranks only the two-item list [a, b] within scope, and the rankOf result is cast to int
        // for the comparator.
        var scores = ranker.rank(scope, Arrays.asList(a, b)).get();
        
        return (int) DrawableFactory.rankOf(scores);
    }
}
