/*
 * Wraps a list iterator so that each element it returns, going forward or backward, passes through
 * the owning list's mapper. The kind picks the owner's type: 0 means a TransformedList, and any
 * other value means a WrappedSequentialList. Positions and removal go straight to the backing
 * iterator, while set and add always throw.
 */
package app.launcher;

import java.util.Iterator;
import java.util.ListIterator;

/** Iterator of a {@link TransformedList} (kind 0) or {@link WrappedSequentialList} (kind 1): passes each element through the list's mapper. */
public final class MappingListIterator implements ListIterator {
    public final Object owner;
    /**
     * It is stored as an Iterator although the constructor takes a ListIterator; backing() casts
     * it back for the backward and index calls.
     */
    public final Iterator backingIterator;
    public final int kind;

    public MappingListIterator(Object owner, ListIterator backingIterator, int kind) {
        this.owner = owner;
        this.backingIterator = backingIterator;
        this.kind = kind;
    }

    private Object transform(Object element) {
        // Any kind other than 0 takes the WrappedSequentialList cast, so an owner of the wrong
        // type fails with ClassCastException on the first element.
        switch (kind) {
            case 0:
                return ((TransformedList) owner).mapper.apply(element);
            default:
                return ((WrappedSequentialList) owner).mapper.apply(element);
        }
    }

    private ListIterator backing() {
        return (ListIterator) backingIterator;
    }

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(backingIterator.next());
    }

    @Override
    public final boolean hasPrevious() {
        return backing().hasPrevious();
    }

    @Override
    public final Object previous() {
        return transform(backing().previous());
    }

    @Override
    public final int nextIndex() {
        return backing().nextIndex();
    }

    @Override
    public final int previousIndex() {
        return backing().previousIndex();
    }

    @Override
    public final void remove() {
        // Removes the last element returned from the backing list, whatever value the mapper made
        // of it.
        backingIterator.remove();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
