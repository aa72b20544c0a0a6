/*
 * A random-access list backed by an ArrayList that takes changes until build() sets readOnly,
 * after which add, set and remove throw UnsupportedOperationException while reads keep working.
 * build() returns this same object, not a copy.
 */
package app.launcher;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * The list that kotlin's buildList fills (its ListBuilder): mutable while being built, read-only once
 * {@link #build()} has handed it out.
 */
public final class ItemListBuilder extends AbstractList<Object> implements RandomAccess {
    public final ArrayList<Object> items = new ArrayList<>();
    public boolean readOnly;

    public ItemListBuilder build() {
        this.readOnly = true;
        return this;
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public void add(int index, Object element) {
        checkWritable();
        // Only structural changes bump modCount, so an iterator made before an add or remove fails
        // fast; set leaves it alone because the size stays the same.
        this.modCount++;
        this.items.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        checkWritable();
        return this.items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkWritable();
        this.modCount++;
        return this.items.remove(index);
    }

    private void checkWritable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
