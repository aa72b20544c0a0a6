package app.launcher;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence over an iterable (kotlin's Iterable.asSequence()); {@code kind} 0 is the plain one. */
public final class IterableTransform8 implements Sequence<Object> {
    public final int kind;
    public final Iterable iterable;

    public IterableTransform8(int kind, Iterable iterable) {
        this.kind = kind;
        this.iterable = iterable;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.iterable.iterator();
    }
}
