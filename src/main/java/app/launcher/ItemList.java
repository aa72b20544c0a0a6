package app.launcher;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

/** The rows of a sheet's list, in order; {@link #count} is how many there are. */
public final class ItemList extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();
    public int count;

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Object set(int index, Object element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        count = items.size();
        modCount++;
    }

    @Override
    public Object remove(int index) {
        Object removed = items.remove(index);
        count = items.size();
        modCount++;
        return removed;
    }

    /** Shows these rows instead of the ones before. */
    public void submit(Collection<?> rows) {
        items.clear();
        items.addAll(rows);
        count = items.size();
        modCount++;
    }
}
