/*
 * Presents another list through a Mapper: size, emptiness and range removal go straight to the
 * source list, while element access uses a MappingListIterator built from this list and the
 * source's own list iterator at the requested index.
 */
package app.launcher;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedSequentialList extends AbstractSequentialList implements Serializable {
    public final AbstractCollection source;
    public final Mapper mapper;

    public WrappedSequentialList(final List list, final Mapper mapper) {
        // getClass throws NullPointerException for a null list, and the cast that follows requires
        // the list to be an AbstractCollection.
        list.getClass();
        this.source = (AbstractCollection)list;
        this.mapper = mapper;
    }

    @Override
    public final boolean isEmpty() {
        return ((List)this.source).isEmpty();
    }

    @Override
    public final ListIterator listIterator(final int n) {
        return new MappingListIterator(this, ((List)this.source).listIterator(n), 1);
    }

    /**
     * Clearing the source's subList removes those elements from the source itself.
     */
    @Override
    public final void removeRange(final int n, final int n2) {
        ((List)this.source).subList(n, n2).clear();
    }

    @Override
    public final int size() {
        return ((List)this.source).size();
    }
}
