package b;

import app.launcher.CategoryItem;
import app.launcher.ColorResolver;
import app.launcher.FuzzyMatch;

/**
 * An icon category's place in a search for [query] (SortComparator's default kind): categories whose label
 * holds the query come first, the earlier it stands the better, then the labels in order.
 */
public final class FuzzyKey implements Comparable {
    public final CategoryItem item;
    public final FuzzyMatch match;
    public final String query;

    public FuzzyKey(CategoryItem item, FuzzyMatch base, String query) {
        this.item = item;
        this.query = query;
        int index = query == null ? 0 : item.label.toLowerCase().indexOf(query.toLowerCase());
        this.match = new FuzzyMatch(index < 0 ? Integer.MAX_VALUE : base.distance + index, base.matchIndex);
    }

    @Override
    public int compareTo(Object other) {
        FuzzyKey that = (FuzzyKey) other;
        int result = this.match.compareTo(that.match);
        return result != 0 ? result : ColorResolver.compare(this.item.label.toLowerCase(), that.item.label.toLowerCase());
    }
}
