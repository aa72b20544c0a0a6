/*
 * Keeps list adapters' rows in sorted order by wrapping androidx SortedList, which orders items
 * with the adapter's compare and reports each insert, removal, move and change through
 * AdapterCallback to the adapter's hooks. The size field mirrors list.size(); it is refreshed
 * after every mutating call here and inside onInserted and onRemoved. The iterator reads the live
 * list by index rather than a copy.
 */
package app.launcher;

import androidx.recyclerview.widget.SortedList;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Sorted list backing the list adapters; the work is done by androidx's SortedList. */
public final class SortedItemList<T> implements Iterable<T> {
    public final SortedList<T> list;
    /**
     * Cached copy of list.size(), updated by the mutating methods and by the insert and remove
     * callbacks.
     */
    public int size;

    public SortedItemList(Class<T> itemClass, SortAdapterBase adapter) {
        // SortedList needs the item class to allocate its typed backing array; the inner callback
        // is bound to this list so it can refresh size.
        this.list = new SortedList<T>(itemClass, new AdapterCallback(adapter));
    }

    public final T get(int index) {
        return this.list.get(index);
    }

    public final void addAll(Collection<T> items) {
        this.list.addAll(items);
        this.size = this.list.size();
    }

    public final void replaceAll(Collection<T> items) {
        this.list.replaceAll(items);
        this.size = this.list.size();
    }

    /** Adds the item, or replaces the one that is the same item. */
    public final void add(T item) {
        // SortedList finds an existing entry through areItemsTheSame and replaces it in place,
        // calling onChanged only when areContentsTheSame is false; otherwise it inserts at the
        // sorted position.
        this.list.add(item);
        this.size = this.list.size();
    }

    /** The Pro screen's name for replaceAll. */
    public final void submit(Collection<T> items) {
        replaceAll(items);
    }

    public final void setItems(Collection<T> items) {
        replaceAll(items);
    }

    @Override
    public final Iterator<T> iterator() {
        return new Iterator<T>() {
            private int index;

            @Override
            public boolean hasNext() {
                // Checks the live size on each call, so a list changed during iteration can skip
                // or add rows.
                return this.index < SortedItemList.this.list.size();
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return SortedItemList.this.list.get(this.index++);
            }
        };
    }

    /** Hands SortedList's callbacks to the adapter's hooks, keeping size current first. */
    public final class AdapterCallback extends SortedList.Callback<T> {
        public final SortAdapterBase adapter;

        public AdapterCallback(SortAdapterBase adapter) {
            this.adapter = adapter;
        }

        @Override
        public int compare(T first, T second) {
            return this.adapter.compare(first, second);
        }

        @Override
        public void onChanged(int position, int count) {
            this.adapter.notifyItemChanged(position, count);
        }

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return this.adapter.areContentsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(T first, T second) {
            return this.adapter.areItemsTheSame(first, second);
        }

        @Override
        public void onInserted(int position, int count) {
            // Size is updated before the adapter hook runs, so the adapter already sees the count
            // after the insertion.
            SortedItemList.this.size = SortedItemList.this.list.size();
            this.adapter.insertItem(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            SortedItemList.this.size = SortedItemList.this.list.size();
            this.adapter.removeItem(position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            // A move leaves the count unchanged, so size is not touched.
            this.adapter.moveItem(fromPosition, toPosition);
        }
    }
}
