/*
 * Walks a sequence backwards: the constructor copies its items into an ArrayList once, then steps
 * back through them.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/** The items of an {@link IterableSequence}'s sequence (its value), last first. */
public final class ReverseIterator implements Iterator {
    public final ListIterator items;

    public ReverseIterator(IterableSequence sequence) {
        ArrayList list = SequenceUtils.toArrayList((ItemIterable) sequence.value);
        // Starting at size puts the cursor after the last item, so previous() returns it first; an
        // empty list reports no next.
        this.items = list.listIterator(list.size());
    }

    @Override
    public final boolean hasNext() {
        return this.items.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.items.previous();
    }
}
