package app.launcher;

import java.util.List;

/** A feed of items kept in the order they were given (no comparator). */
public final class ItemFeedList extends FeedList {

    // Bit 8 of the mask selects the default (empty) items.
    public ItemFeedList(FeedListener updater, int feedType, int sourceType, List<IconTarget> items, int defaults) {
        super(updater, feedType, sourceType, items, null, defaults);
    }
}
