package app.launcher;

import java.util.Iterator;

/** Kotlin's Sequence.asIterable: the items of a sequence, for a for-each loop. */
public final class TransformedIterable implements Iterable {
    public final ItemIterable sequence;

    public TransformedIterable(ItemIterable sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return this.sequence.iterator();
    }
}
