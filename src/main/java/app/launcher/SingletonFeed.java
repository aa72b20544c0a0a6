/*
 * Feed holding at most one IconTarget. Each add path ends in setItem, which builds one-element or
 * empty old and new lists and passes them to applyChange. applyChange rejects a new list of more
 * than one item, lets the superclass apply the change, and then passes the old and new single
 * items to the listener; either item may be null.
 */
package app.launcher;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SingletonFeed extends HandlerMessage {
	public final AppList listener;

	public SingletonFeed(AppList store, AppList listener, int projection) {
		// The empty list that setItem uses for "no item" is also passed to the superclass here.
		super(store, projection, 0, EmptyShortcutList.EVENT_PROJECTION, null);
		this.listener = listener;
	}

	@Override
	public final boolean addSingle(IconTarget info) {
		return this.setItem(info);
	}

	@Override
	public final void applyChange(List oldList, List newList, List added, List removed, boolean removedEmpty, boolean addedEmpty) {
		if (newList.size() > 1) {
			throw new IllegalArgumentException(("Singleton feed " + this + " can only have one item info at most, but new list is " + newList).toString());
		} else {
			super.applyChange(oldList, newList, added, removed, removedEmpty, addedEmpty);
			IconTarget oldItem = (IconTarget) CollectionUtils.firstOrNull(oldList);
			IconTarget newItem = (IconTarget) CollectionUtils.firstOrNull(newList);
			this.listener.onEvent(this, oldItem, newItem);
		}
	}

	// Replaces the single held item; returns false when it is unchanged.
	public final boolean setItem(IconTarget item) {
		// Reads the current item from the inherited items list, or null if there is none.
		IconTarget current = (IconTarget) CollectionUtils.firstOrNull(this.items);
		// Example: setting null on an empty feed compares null with null, so it returns false and
		// sends no event.
		if (Objects2.areEqual(current, item)) {
			return false;
		} else {
			List oldItems;
			if (current != null) {
				oldItems = Collections.singletonList(current);
			} else {
				oldItems = EmptyShortcutList.EVENT_PROJECTION;
			}

			List newItems;
			if (item != null) {
				newItems = Collections.singletonList(item);
			} else {
				newItems = EmptyShortcutList.EVENT_PROJECTION;
			}

			// The whole slot is replaced, so the new list is also the added list and the old list
			// is also the removed list.
			this.applyChange(oldItems, newItems, newItems, oldItems, false, false);
			return true;
		}
	}

	@Override
	public final boolean add(IconTarget element) {
		return this.setItem((IconTarget) element);
	}

	@Override
	public final boolean addAll(Collection elements) {
		// Two or more elements throw. Otherwise the only element, if there is one, goes to
		// setItem.
		if (elements.size() > 1) {
			throw new IllegalArgumentException(("Singleton feed can only have one item info at most, but new list is " + elements).toString());
		} else {
			return this.setItem((IconTarget) CollectionUtils.firstElementOrNull((Iterable) elements));
		}
	}
}
