package app.launcher;

import java.util.Set;

/** Told by the item repository's listeners (ItemRepository.loader) which item ids were added, changed and removed. */
public interface DetailsRecord extends FeedListener {
    void onDataChanged(Set<Long> newItemIds, Set<Long> changedItemIds, Set<Long> removedItemIds);

    @Override
    default void onDataInvalidated(Set added, Set updated, Set removed) {
        onDataChanged(added, updated, removed);
    }
}
