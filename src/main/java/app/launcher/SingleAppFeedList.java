package app.launcher;

import java.util.Comparator;
import java.util.List;

/** A feed that holds one app at most (the editor of such a feed keeps a single selection). */
public final class SingleAppFeedList extends FeedList {

    public SingleAppFeedList(FeedListener updater, int feedType, int sourceType, List<IconTarget> items,
                             Comparator<IconTarget> comparator) {
        super(updater, feedType, sourceType, items, comparator);
    }
}
