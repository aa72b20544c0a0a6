/*
 * Size, emptiness and range removal act directly on the wrapped list, while get, remove and the
 * iterators run each element through the mapper. A change made to the backing list shows on the
 * next access here.
 */
package app.launcher;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// A live view of a list whose elements are passed through the mapper on access.
public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final AbstractCollection list;
    public final Mapper mapper;

    public TransformedList(List list, Mapper mapper) {
        // getClass() makes a null list fail at once; the cast also requires the list to be an
        // AbstractCollection.
        list.getClass();
        this.list = (AbstractCollection) list;
        this.mapper = mapper;
    }

    @Override
    public final Object get(int i) {
        List list = (List) this.list;
        Object obj = list.get(i);
        // The mapper runs on every get, so reading the same index twice calls it twice.
        return this.mapper.apply(obj);
    }

    @Override
    public final boolean isEmpty() {
        return ((List) this.list).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object obj;
        List list = (List) this.list;
        obj = list.listIterator(i);
        // Starts the backing iterator at i and wraps it, so each element is mapped as it is
        // returned.
        MappingListIterator iterator = new MappingListIterator(this, (ListIterator) obj, 0);
        return iterator;
    }

    @Override
    public final Object remove(int i) {
        List list = (List) this.list;
        // Removes from the backing list and returns the mapped form of the removed element.
        Object obj = list.remove(i);
        return this.mapper.apply(obj);
    }

    /**
     * Clearing the subList view removes the half-open range [i, i2) from the backing list in one
     * call.
     */
    @Override
    public final void removeRange(int i, int i2) {
        ((List) this.list).subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return ((List) this.list).size();
    }

}
