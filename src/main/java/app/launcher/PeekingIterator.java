/*
 * Wraps an iterator so one element can be held back: while hasPeeked is set, next returns
 * peekedElement instead of reading the delegate.
 */
package app.launcher;

import java.util.Iterator;

public final class PeekingIterator implements Iterator {
    public final Iterator delegate;
    public boolean hasPeeked;
    public Object peekedElement;

    public PeekingIterator(Iterator delegate) {
        // getClass throws NullPointerException on a null delegate, failing at construction.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasPeeked || this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.hasPeeked) {
            return this.delegate.next();
        }
        Object obj = this.peekedElement;
        // Both fields are cleared so the held element is handed out once and not retained.
        this.hasPeeked = false;
        this.peekedElement = null;
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.hasPeeked) {
            throw new IllegalStateException("Can't remove after you've peeked at next");
        }
        this.delegate.remove();
    }
}
