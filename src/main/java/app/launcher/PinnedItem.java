package app.launcher;

/** An item of the sort expressions that stays after all the others. */
public interface PinnedItem extends SortItem {
}
