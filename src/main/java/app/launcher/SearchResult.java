package app.launcher;

import java.util.List;

/**
 * The items that a search query matched. indexedItems: the matches were fuzzy-ranked entries of the item
 * index, so that a query extending this one can refine them instead of searching again.
 */
public final class SearchResult {
    public final String search;
    public final List matches;
    public final boolean indexedItems;

    public SearchResult(String search, List matches, boolean indexedItems) {
        this.search = search;
        this.matches = matches;
        this.indexedItems = indexedItems;
    }

    @Override
    public final String toString() {
        return "SearchResult(query=" + this.search + ", matches=" + this.matches.size() + ")";
    }
}
