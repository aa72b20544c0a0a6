/*
 * Presents the elements of source that pass predicate. Iteration, size and contains each consult
 * source and re-test the predicate on every call, so changes to source show through.
 */
package app.launcher;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Predicate;

/** A live view of the elements of a set that pass a predicate. */
public final class FilteredSet extends AbstractSet {
    public final Set source;
    public final Predicate predicate;

    public FilteredSet(Set source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        final Iterator it = source.iterator();
        return new Iterator() {
            private Object pending;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Advances source until an element passes and caches it in pending, so repeated
                // hasNext calls neither skip nor re-test elements.
                while (!ready && it.hasNext()) {
                    Object candidate = it.next();
                    if (predicate.test(candidate)) {
                        pending = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready makes the next hasNext search past the element just returned.
                ready = false;
                Object result = pending;
                pending = null;
                return result;
            }

            @Override
            public void remove() {
                it.remove();
            }
        };
    }

    @Override
    public int size() {
        // Walks all of source, so each call costs one predicate test per element.
        int count = 0;
        for (Object element : source) {
            if (predicate.test(element)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean contains(Object element) {
        // Source membership is checked first, so the predicate sees only elements the set holds.
        return source.contains(element) && predicate.test(element);
    }
}
