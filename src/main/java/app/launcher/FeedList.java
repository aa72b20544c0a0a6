/*
 * Observable, optionally sorted collection of IconTarget entries, identified by a feed type and a
 * source type. Every mutation works out the new list plus the added and removed entries, then
 * funnels into applyChange: add and addSingle go through addAll, clear goes through removeAll, and
 * onDataInvalidated goes through setItems. applyChange re-sorts the list into items, stores the
 * unsorted list in snapshot, notifies the updater, and then strips newly added entries from each
 * dependent feed. Equality and hashing depend only on the two type codes, never on the contents.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;

public class FeedList implements FeedListener, Collection<IconTarget>, FeedCollection {

    /**
     * Receives onFeedChanged after every applied change, with this feed passed as the source.
     */
    public final FeedListener updater;

    public final int feedType;
    public final int sourceType;
    /**
     * When non-null, items is kept sorted by this comparator; when null, items keeps the order in
     * which entries were supplied.
     */
    public final Comparator<IconTarget> comparator;

    /**
     * This class only ever reassigns this field with a whole new list, and never edits the list in
     * place; it is sorted whenever comparator is set.
     */
    public List<IconTarget> items;
    /**
     * Holds the list exactly as it was passed in, before sorting, so its order can differ from
     * items.
     */
    public final AtomicReference<List<IconTarget>> snapshot;
    /**
     * Feeds that should lose any entry this feed gains; may be null, in which case nothing is
     * propagated.
     */
    public List<? extends FeedList> dependents;

    // Bits 8 and 0x10 of the mask select the default items and the default (null) comparator.
    public FeedList(
            final FeedListener updater,
            final int feedType,
            final int sourceType,
            final List<IconTarget> items,
            final Comparator<IconTarget> comparator,
            final int defaults
    ) {
        // For example, defaults 0x18 gives an empty, unsorted feed no matter which items and
        // comparator were passed.
        this(updater, feedType, sourceType, (defaults & 8) != 0 ? CollectionUtils.EMPTY_LIST : items,
                (defaults & 0x10) != 0 ? null : comparator);
    }

    public FeedList(
            final FeedListener updater,
            final int feedType,
            final int sourceType,
            final List<IconTarget> items,
            final Comparator<IconTarget> comparator
    ) {
        this.updater = updater;
        this.feedType = feedType;
        this.sourceType = sourceType;
        this.comparator = comparator;
        // sortedWith builds a new sorted list and leaves the caller's list in its original order.
        this.items = comparator != null ? CollectionsKt.sortedWith(items, comparator) : items;
        // The snapshot keeps the unsorted input, not the sorted copy.
        this.snapshot = new AtomicReference<>(items);
    }

    public boolean addSingle(final IconTarget entry) {
        return addAll(Collections.singletonList(entry));
    }

    public void applyChange(
            final List<IconTarget> oldItems,
            final List<IconTarget> newItems,
            final List<IconTarget> added,
            final List<IconTarget> removed,
            final boolean force,
            final boolean unchanged
    ) {
        // Keys are validated before any state changes, so if validateKey throws, items, snapshot
        // and the listeners are all left untouched.
        for (final IconTarget dataEntry : newItems) {
            dataEntry.validateKey();
        }
        items = comparator != null ? CollectionsKt.sortedWith(newItems, comparator) : newItems;
        // The snapshot gets the unsorted newItems, while items gets the sorted version.
        snapshot.set(newItems);
        // Both fields are already updated, so code in onFeedChanged that reads this feed sees the
        // new contents.
        updater.onFeedChanged(this, oldItems, newItems, added, removed, force, unchanged);
        // Each dependent removal runs that feed's own applyChange and notification. Removals here
        // never cascade, because added is empty.
        if (!added.isEmpty()) {
            if (dependents != null) {
                for (final FeedList dependentFeed : dependents) {
                    dependentFeed.removeAll(added);
                }
            }
        }
    }

    @Override
    public boolean add(final IconTarget entry) {
        return addSingle(entry);
    }

    @Override
    public boolean addAll(final Collection<? extends IconTarget> entries) {
        // Entries already present (by equals) are skipped, and duplicates within the argument are
        // collapsed. For example, items [A, B] with argument [B, C, C] gives newEntries [C] and
        // newItems [A, B, C] before sorting.
        final List<IconTarget> previousItems = this.items;
        final List<IconTarget> notPresent = new ArrayList<>();
        for (final IconTarget entry : entries) {
            if (!previousItems.contains(entry)) {
                notPresent.add(entry);
            }
        }
        final List<IconTarget> newEntries = CollectionsKt.toList(CollectionsKt.distinct(notPresent));
        // Nothing new means no change and no notification, so the method returns false.
        if (newEntries.isEmpty()) {
            return false;
        }
        final List<IconTarget> newItems = CollectionsKt.plus(previousItems, newEntries);
        applyChange(previousItems, newItems, newEntries, CollectionUtils.EMPTY_LIST, false, false);
        return true;
    }

    @Override
    public final void onDataInvalidated(
            final Set toRemove,
            final Set toAdd,
            final Set onHold
    ) {
        // With nothing to replace or hold back, no item can change, so the method returns without
        // building a new list.
        if (toAdd.isEmpty() && onHold.isEmpty()) {
            return;
        }
        boolean reserializeChanges = false;
        final List<IconTarget> items = this.items;
        final int n0 = items.size();
        final List<IconTarget> newItems = new ArrayList<>(n0);
        // Only current items are walked. An entry in toAdd that matches no current item is never
        // inserted; it can only replace an existing one.
        for (final IconTarget item : items) {
            // Held entries are dropped from the result and force the rewrite.
            if (onHold.contains(item)) {
                reserializeChanges = true;
                continue;
            }
            // Switch this item with itself or with one of the replacements
            IconTarget replacement = null;
            // The first entry in toAdd with an equal componentKey wins. When none matches, the
            // current item stays.
            for (final IconTarget item2 : (Set<IconTarget>) toAdd) {
                if (Objects2.areEqual(item.componentKey, item2.componentKey)) {
                    replacement = item2;
                    break;
                }
            }
            IconTarget itemToAdd = replacement != null ? replacement : item;
            // Check the diff between the item to add and the item to remove, and keep track of it
            final boolean updateLocked = itemToAdd.instanceId != item.instanceId;
            // A replacement with the same instanceId still goes into newItems, but on its own it
            // does not trigger setItems.
            reserializeChanges = reserializeChanges | updateLocked;
            // Check if we really want to add the replacement
            if (updateLocked) {
                // A replacing CacheEntry is kept only if isPrimaryUser is true. Otherwise the
                // continue drops both the replacement and the original item.
                final boolean isMoveNeeded = itemToAdd instanceof CacheEntry;
                if (isMoveNeeded) {
                    final CacheEntry placeholderToSave = (CacheEntry) itemToAdd;
                    final boolean included = placeholderToSave.isPrimaryUser();
                    if (!included) {
                        continue;
                    }
                }
            }
            newItems.add(itemToAdd);
        }
        // Passing true makes setItems apply the change even if the rebuilt list equals the old
        // one.
        if (reserializeChanges) {
            setItems(newItems, true);
        }
    }

    @Override
    public final void clear() {
        // Routes through removeAll, so listeners and the updater are notified. An empty feed
        // returns without any change.
        removeAll(items);
    }

    @Override
    public final boolean contains(final Object element) {
        // Arguments that are not IconTarget return false without searching items.
        if (!(element instanceof IconTarget)) {
            return false;
        }
        return items.contains(((IconTarget) element));
    }

    @Override
    public final boolean containsAll(final Collection<?> elements) {
        return items.containsAll(elements);
    }

    public final void setItems(final List<? extends IconTarget> newItems, final boolean changeTheIdsOfMovedItems) {
        final List<IconTarget> oldItems = this.items;
        // changeTheIdsOfMovedItems forces the update through even when the old and new lists are
        // equal.
        final boolean changed = changeTheIdsOfMovedItems || !Objects2.areEqual(oldItems, newItems);
        if (!changed) {
            return;
        }
        // distinct keeps the first occurrence of each entry, so duplicates in newItems are
        // collapsed.
        final List<IconTarget> addedItems = CollectionsKt.toList(CollectionsKt.distinct(newItems));
        // Example: old [A, B] and new [B, C, C] give addedItems [B, C], removedItems [A], and
        // addedItems2 [C].
        final List<IconTarget> removedItems = CollectionsKt.minus(oldItems, CollectionsKt.toSet(addedItems));
        final List<IconTarget> addedItems2 = CollectionsKt.minus(addedItems, CollectionsKt.toSet(oldItems));
        // This compares the raw lists, so a forced call with equal lists reports unchanged as
        // true.
        final boolean areTheSame = Objects2.areEqual(oldItems, newItems);
        // The deduplicated list becomes the new contents; only the truly new entries are reported
        // as added.
        applyChange(oldItems, addedItems, addedItems2, removedItems, changeTheIdsOfMovedItems, areTheSame);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Items are ignored here, so two feeds with the same type codes are equal even when their
        // contents differ, and hash-based sets treat them as one.
        if (!(other instanceof FeedList)) {
            return false;
        }
        final FeedList feed = (FeedList) other;
        final int feedValue = feed.feedType;
        if (this.feedType != feedValue) {
            return false;
        }
        return this.sourceType == feed.sourceType;
    }

    @Override
    public final int hashCode() {
        // Example: feedType 4 and sourceType 1 give a hash of 125.
        return this.feedType * 31 + this.sourceType;
    }

    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public final Iterator<IconTarget> iterator() {
        return new FeedIterator(2, this);
    }

    @Override
    public final boolean remove(final Object element) {
        if (!(element instanceof IconTarget)) {
            return false;
        }
        return removeAll(Collections.singletonList(((IconTarget) element)));
    }

    @Override
    public final boolean removeAll(final Collection<?> elements) {
        // An empty feed returns false without notifying anyone.
        final List<IconTarget> oldItems = this.items;
        if (oldItems.isEmpty()) {
            return false;
        }

        final List<IconTarget> removedItems = new ArrayList<>();
        // Matching uses equals, so every occurrence equal to a listed element is removed. Example:
        // items [A, B, C] with elements [B, X] gives removed [B] and kept [A, C].
        for (final IconTarget obj : oldItems) {
            if (elements.contains(obj)) {
                removedItems.add(obj);
            }
        }
        // When nothing matched, the method returns false and skips applyChange.
        if (removedItems.isEmpty()) {
            return false;
        }
        final List<IconTarget> keptItems = new ArrayList<>();
        for (final IconTarget obj : oldItems) {
            if (!removedItems.contains(obj)) {
                keptItems.add(obj);
            }
        }
        applyChange(oldItems, keptItems, CollectionUtils.EMPTY_LIST, removedItems, false, false);
        return true;
    }

    @Override
    public final boolean retainAll(final Collection<?> elements) {
        // The mirror of removeAll: entries absent from elements are removed. Example: items [A, B,
        // C] with elements [A, C] gives removed [B] and kept [A, C].
        final List<IconTarget> oldItems = this.items;
        if (oldItems.isEmpty()) {
            return false;
        }
        final List<IconTarget> removedItems = new ArrayList<>();
        for (final IconTarget obj : oldItems) {
            if (!elements.contains(obj)) {
                removedItems.add(obj);
            }
        }
        if (removedItems.isEmpty()) {
            return false;
        }
        final List<IconTarget> keptItems = new ArrayList<>();
        for (final IconTarget obj : oldItems) {
            if (elements.contains(obj)) {
                keptItems.add(obj);
            }
        }
        applyChange(oldItems, keptItems, CollectionUtils.EMPTY_LIST, removedItems, false, false);
        return true;
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final Object[] toArray() {
        return DelayHelper.toArrayImpl(this);
    }

    @Override
    public final <T> T[] toArray(final T[] array) {
        return DelayHelper.toTypedArrayImpl(this, array);
    }

    public final List<IconTarget> getSnapshot() {
        // A null stored list is read as the empty list.
        final List<IconTarget> snapshot = this.snapshot.get();
        if (snapshot == null) {
            return CollectionUtils.EMPTY_LIST;
        } else {
            return snapshot;
        }
    }

    @Override
    public final String toString() {
        final String feedType;
        // Known feedType codes map to display names; unknown codes print as StaticFeed(code).
        switch (this.feedType) {
            case 9:
                feedType = "Blacklist";
                break;
            case 1:
                feedType = "Media";
                break;
            case 4:
                feedType = "Favorites";
                break;
            case 6:
                feedType = "Most used";
                break;
            case 2:
                feedType = "Imported";
                break;
            case 8:
                feedType = "Notification summary";
                break;
            case 14:
                feedType = "Fold";
                break;
            case 15:
                feedType = "Leisure";
                break;
            case 5:
                feedType = "Home widget";
                break;
            case 12:
                feedType = "Survey overused";
                break;
            case 13:
                feedType = "Survey not overused";
                break;
            case 7:
                feedType = "Most used blacklist";
                break;
            case 10:
                feedType = "Fab tap action";
                break;
            case 11:
                feedType = "Fab swipe action";
                break;

            default:
                feedType = "StaticFeed(" + this.feedType + ')';
        }
        final String className;
        // sourceType 0 uses the display name as is. Types 1 to 3 wrap the numeric feedType
        // instead. Any other type prints both codes, for example sourceType 7 with feedType 4
        // gives FeedImpl(7|4).
        switch (this.sourceType) {
            case 0:
                className = feedType;
                break;
            case 1:
                className = "PopupFeed(" + this.feedType + ')';
                break;
            case 2:
                className = "ContextualFeed(" + this.feedType + ')';
                break;
            case 3:
                className = "PopupWidgetFeed(" + this.feedType + ')';
                break;

            default:
                className = "FeedImpl(" + this.sourceType + '|' + this.feedType + ')';
        }
        // Example output for feedType 4 and sourceType 0: F(n=Favorites, il=[...]).
        final StringBuilder sb = new StringBuilder();
        sb.append("F(n=");
        sb.append(className);
        sb.append(", il=");
        sb.append(this.items);
        sb.append(')');
        return sb.toString();
    }
}
