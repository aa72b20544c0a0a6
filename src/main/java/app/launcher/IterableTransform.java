package app.launcher;

import java.util.Iterator;

/**
 * Kotlin's asSequence: a sequence over the items of an iterable. Kind 0 wraps a collection, kind 1 the
 * items of an enumeration (an EnumerationIterable); both iterate their source afresh each time.
 */
public final class IterableTransform implements ItemIterable {
    public final int kind;
    public final Iterable source;

    public IterableTransform(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
