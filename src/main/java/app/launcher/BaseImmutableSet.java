package app.launcher;

import java.util.AbstractSet;
import java.util.Iterator;

/** An immutable set (Guava's ImmutableSet as the folded-in code has it): subclasses give the iterator, list view and size. */
public abstract class BaseImmutableSet extends AbstractSet {
    public abstract ReadOnlyIterator readOnlyIterator();

    public abstract EventList asList();

    public abstract boolean isPartialView();

    public abstract int copyIntoArray(int offset, Object[] dest);

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }
}
