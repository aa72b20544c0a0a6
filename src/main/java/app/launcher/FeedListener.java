package app.launcher;

import java.util.List;
import java.util.Set;

/** Listens to the app list (AppList): items invalidated, and a feed's items replaced. */
public interface FeedListener {
    /** The items that were added, updated and removed since the last load. */
    default void onDataInvalidated(Set added, Set updated, Set removed) {
    }

    /** A feed's items changed. */
    default void onFeedChanged(FeedList feed, List oldItems, List newItems, List added, List removed,
            boolean force, boolean unchanged) {
    }
}
