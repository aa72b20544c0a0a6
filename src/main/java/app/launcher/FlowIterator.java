package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The iterators of the sequences: kind 0 hands out the items of a {@link FlowMerge} that pass its filter, kind 1
 * (an {@link IterableSequence} of kind 1, Kotlin's flatMap) the items of the sequences its items are mapped to,
 * one after another.
 */
public final class FlowIterator implements Iterator {
    public final int kind;
    public final Iterator source;
    public final boolean sendWhen;
    public final Function1 function;
    // The next item when it has been looked up already
    private boolean hasNextItem;
    private Object nextItem;
    // Kind 1: the items of the current mapped sequence
    private Iterator itemIterator;

    public FlowIterator(FlowMerge sequence) {
        this.kind = 0;
        this.source = sequence.sequence.iterator();
        this.sendWhen = sequence.sendWhen;
        this.function = sequence.predicate;
    }

    public FlowIterator(IterableSequence sequence) {
        this.kind = 1;
        this.source = ((ItemIterable) sequence.value).iterator();
        this.sendWhen = true;
        this.function = (Function1) sequence.extra;
    }

    @Override
    public final boolean hasNext() {
        if (this.hasNextItem) {
            return true;
        }
        if (this.kind == 0) {
            while (this.source.hasNext()) {
                Object item = this.source.next();
                if (((Boolean) this.function.invoke(item)) == this.sendWhen) {
                    this.nextItem = item;
                    this.hasNextItem = true;
                    return true;
                }
            }
            return false;
        }
        while (this.itemIterator == null || !this.itemIterator.hasNext()) {
            if (!this.source.hasNext()) {
                return false;
            }
            this.itemIterator = ((Sequence) this.function.invoke(this.source.next())).iterator();
        }
        this.nextItem = this.itemIterator.next();
        this.hasNextItem = true;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.hasNextItem = false;
        Object item = this.nextItem;
        this.nextItem = null;
        return item;
    }
}
