/*
 * Yields the source's items lazily, dropping any item whose key has already come up, so the first
 * occurrence wins. hasNext reads ahead until it finds an unseen key and holds that item in
 * nextItem. next hands the held item over and clears the flag.
 */
package app.launcher;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/** Kotlin's DistinctIterator: the items of {@code source} whose key (by {@code keySelector}) came up first. */
public final class MergedIterator implements Iterator {
    public final Iterator source;
    public final Function1 keySelector;
    /**
     * Holds every key returned so far and grows with each distinct key for the life of the
     * iterator.
     */
    private final HashSet observed = new HashSet();
    private boolean hasNextItem;
    private Object nextItem;

    public MergedIterator(Iterator source, Function1 keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public final boolean hasNext() {
        while (!this.hasNextItem && this.source.hasNext()) {
            Object item = this.source.next();
            // add returns false for a repeated key, so duplicates are skipped. For example, keys
            // a, b, a yield only the first two items.
            if (this.observed.add(this.keySelector.invoke(item))) {
                this.nextItem = item;
                this.hasNextItem = true;
            }
        }
        return this.hasNextItem;
    }

    @Override
    public final Object next() {
        // Calling hasNext again while an item is held does not advance the source.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.hasNextItem = false;
        return this.nextItem;
    }
}
