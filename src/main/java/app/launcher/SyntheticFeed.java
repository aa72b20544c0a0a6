package app.launcher;

import java.util.Comparator;
import java.util.List;

/** A feed made up on the fly (recent sessions, suggestions): it is shown like any feed but never saved. */
public final class SyntheticFeed extends FeedList {

    public SyntheticFeed(FeedListener updater, int feedType, int sourceType, List<IconTarget> items,
                         Comparator<IconTarget> comparator, int defaults) {
        super(updater, feedType, sourceType, items, comparator, defaults);
    }
}
