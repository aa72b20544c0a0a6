/*
 * Bridges sorted-list callbacks to one of two list adapters, chosen once by variant at
 * construction. Change, insert, remove and move events go to the adapter's own range notifier or
 * observable, while compare and the two sameness checks delegate to the item types' own methods.
 * Every method switches on the same variant, so the target's type and the item type must both
 * agree with it.
 */
package app.launcher;

public final class IndexedSortAdapter extends SortAdapterBase {
  // 0 serves a ShortcutListAdapter (ListItem rows), any other value an ItemListAdapter (BindableItem rows).
  public final int variant;
  /**
   * Cast on each call to the adapter type that variant selects; a target of the other type throws
   * ClassCastException at the first callback.
   */
  public final AdapterTarget target;

  public IndexedSortAdapter(AdapterTarget target, int variant) {
    this.variant = variant;
    this.target = target;
  }

  /**
   * Both adapters take the pair through notifyRangeChanged rather than through their observable,
   * unlike insert, remove and move.
   */
  public final void notifyItemChanged(int startPosition, int endPosition) {
    switch (this.variant) {
      case 0:
        ShortcutListAdapter shortcutListAdapter = (ShortcutListAdapter) this.target;
        shortcutListAdapter.notifyRangeChanged(startPosition, endPosition);
        return;
      default:
        ItemListAdapter itemListAdapter = (ItemListAdapter) this.target;
        itemListAdapter.notifyRangeChanged(startPosition, endPosition);
        return;
    }
  }

  public final void insertItem(int startPosition, int itemCount) {
    switch (this.variant) {
      case 0:
        ShortcutListAdapter shortcutListAdapter = (ShortcutListAdapter) this.target;
        // The two arguments go to dispatchInserted unchanged, so the second is read as a count of
        // new rows starting at startPosition.
        shortcutListAdapter.observable.dispatchInserted(startPosition, itemCount);
        return;
      default:
        ItemListAdapter itemListAdapter = (ItemListAdapter) this.target;
        itemListAdapter.observable.dispatchInserted(startPosition, itemCount);
        return;
    }
  }

  public final void removeItem(int startPosition, int endPosition) {
    switch (this.variant) {
      case 0:
        ShortcutListAdapter shortcutListAdapter = (ShortcutListAdapter) this.target;
        // Both parameters are passed through unchanged; their meaning is whatever dispatchRemoved
        // expects.
        shortcutListAdapter.observable.dispatchRemoved(startPosition, endPosition);
        return;
      default:
        ItemListAdapter itemListAdapter = (ItemListAdapter) this.target;
        itemListAdapter.observable.dispatchRemoved(startPosition, endPosition);
        return;
    }
  }

  public final void moveItem(int startPosition, int endPosition) {
    switch (this.variant) {
      case 0:
        ShortcutListAdapter shortcutListAdapter = (ShortcutListAdapter) this.target;
        shortcutListAdapter.observable.dispatchMoved(startPosition, endPosition);
        return;
      default:
        ItemListAdapter itemListAdapter = (ItemListAdapter) this.target;
        itemListAdapter.observable.dispatchMoved(startPosition, endPosition);
        return;
    }
  }

  /**
   * Returns the sign convention of the item types' compareTo, which orders the sorted list.
   */
  public final int compare(Object first, Object second) {
    switch (this.variant) {
      case 0:
        return ((ListItem) first).compareTo((ListItem) second);
      default:
        // BindableItem's compareTo takes the other item as a plain Object, so only the first
        // argument is cast here; the same holds for the two checks below.
        return ((BindableItem) first).compareTo(second);
    }
  }

  public final boolean areContentsTheSame(Object first, Object second) {
    switch (this.variant) {
      case 0:
        return ((ListItem) first).hasSameContent((ListItem) second);
      default:
        return ((BindableItem) first).areContentsSame(second);
    }
  }

  public final boolean areItemsTheSame(Object first, Object second) {
    switch (this.variant) {
      case 0:
        return ((ListItem) first).isSameItem((ListItem) second);
      default:
        return ((BindableItem) first).isSameItem(second);
    }
  }
}
