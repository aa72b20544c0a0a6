package app.launcher;

import java.util.Set;

/** Told by the settings repository's task runner which item ids were added, changed and removed. */
public interface DetailsRecord {
    void onDataChanged(Set<Long> newItemIds, Set<Long> changedItemIds, Set<Long> removedItemIds);
}
