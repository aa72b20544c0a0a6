package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator of an {@link IterableSequence} that has no items. */
public final class EmptyIterator implements Iterator {
    public final IterableSequence sequence;

    public EmptyIterator(IterableSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }
}
