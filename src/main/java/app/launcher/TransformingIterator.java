package app.launcher;

import java.util.Iterator;

/** An iterator over {@code backing} that hands out {@link #valueOf} of each element. */
public abstract class TransformingIterator implements Iterator {
    public final Iterator backing;

    public TransformingIterator(Iterator backing) {
        this.backing = backing;
    }

    public abstract Object valueOf(Object element);

    @Override
    public final boolean hasNext() {
        return this.backing.hasNext();
    }

    @Override
    public final Object next() {
        return valueOf(this.backing.next());
    }

    @Override
    public final void remove() {
        this.backing.remove();
    }
}
