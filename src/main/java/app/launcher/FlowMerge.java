package app.launcher;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** Kotlin's FilteringSequence: the items of {@code sequence} for which {@code predicate} answers {@code sendWhen}. */
public final class FlowMerge implements ItemIterable {
    public final ItemIterable sequence;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FlowMerge(ItemIterable sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FlowIterator(this);
    }
}
