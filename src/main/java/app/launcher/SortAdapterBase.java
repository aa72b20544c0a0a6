/*
 * Declares seven abstract hooks and nothing else: a subclass supplies the ordering and the item
 * identity and content checks, and receives change notifications as a start position plus a count,
 * while a move carries source and target positions.
 */
package app.launcher;

/** The hooks SortedItemList hands androidx SortedList's callbacks to (see SortedItemList.AdapterCallback). */
public abstract class SortAdapterBase {
    public abstract int compare(Object first, Object second);

    public abstract void notifyItemChanged(int position, int count);

    public abstract boolean areContentsTheSame(Object first, Object second);

    public abstract boolean areItemsTheSame(Object first, Object second);

    public abstract void insertItem(int position, int count);

    public abstract void removeItem(int position, int count);

    public abstract void moveItem(int fromPosition, int toPosition);
}
