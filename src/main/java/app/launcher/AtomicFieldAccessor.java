/*
 * Implements the LazyFactory field operations with five AtomicReferenceFieldUpdater instances
 * supplied by the caller. The three compare-and-set methods share one loop. A failed compareAndSet
 * is retried while the field still reads as the expected reference. Once another writer has
 * changed the field, the method returns false. setNext and setThread use lazySet, an ordered write
 * that other threads may not observe at once.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

@SuppressWarnings("unchecked")
public final class AtomicFieldAccessor extends LazyFactory {

    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater nextCasUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * The parameter order differs from the field order, so callers must pass the thread, next,
     * nextCas, state and head updaters in that sequence.
     */
    public AtomicFieldAccessor(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater nextCasUpdater,
            AtomicReferenceFieldUpdater stateUpdater,
            AtomicReferenceFieldUpdater headUpdater
    ) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.nextCasUpdater = nextCasUpdater;
        this.stateUpdater = stateUpdater;
        this.headUpdater = headUpdater;
    }

    @Override
    public final boolean casHead(AsyncResult future, Object expect, Object update) {
        for (;;) {
            if (headUpdater.compareAndSet(future, expect, update)) {
                return true;
            }

            // The field is re-read with == so a failure that left expect in place loops again,
            // while any other value means a competing write won.
            if (headUpdater.get(future) == expect) {
                continue;
            }
            return false;
        }
    }

    @Override
    public final boolean casState(AsyncResult future, WaitState expect, WaitState update) {
        for (;;) {
            if (stateUpdater.compareAndSet(future, expect, update)) {
                return true;
            }

            if (stateUpdater.get(future) == expect) {
                continue;
            }
            return false;
        }
    }

    @Override
    public final void setNext(WaitNode head, WaitNode next) {
        nextUpdater.lazySet(head, next);
    }

    @Override
    public final boolean casNext(AsyncResult predecessor, WaitNode next, WaitNode wWaitNode) {
        for (;;) {
            if (nextCasUpdater.compareAndSet(predecessor, next, wWaitNode)) {
                return true;
            }

            if (nextCasUpdater.get(predecessor) == next) {
                continue;
            }
            return false;
        }
    }

    @Override
    public final void setThread(WaitNode node, Thread newValue) {
        // lazySet publishes the thread without a full fence, so a reader may briefly still see the
        // old value.
        threadUpdater.lazySet(node, newValue);
    }
}
