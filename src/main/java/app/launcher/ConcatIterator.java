/*
 * Chains two iterators, yielding every element of the first and then every element of the second,
 * each wrapped in an ItemText; both methods check the first before falling through to the second.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

    // Integers from the first iterator are wrapped as their decimal text, strings from the second as they are.
    @Override
    public final Object next() {
        Iterator iterator;
        if (this.first.hasNext()) {
            // The cast requires the first iterator to yield Integer values.
            return new ItemText(((Integer) this.first.next()).toString());
        }
        iterator = this.second;
        if (iterator.hasNext()) {
            return new ItemText((String)iterator.next());
        }
        // Reached only once both iterators are exhausted.
        throw new NoSuchElementException();
    }
}
