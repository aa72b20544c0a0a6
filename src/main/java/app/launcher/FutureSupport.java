/*
 * Holds one atomic updater for the thread field of WaitNode, shared through the static
 * ATOMIC_HELPER. putThread writes a node's thread through that updater.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Guava AbstractFuture's atomic helper for the fields of a WaitNode. */
public final class FutureSupport {

    /**
     * newUpdater checks by reflection that WaitNode has a volatile Thread field named thread, and
     * it throws when the class is initialised if that field is missing.
     */
    public static final FutureSupport ATOMIC_HELPER = new FutureSupport(
            AtomicReferenceFieldUpdater.newUpdater(WaitNode.class, Thread.class, "thread"));

    public final AtomicReferenceFieldUpdater<WaitNode, Thread> threadUpdater;

    public FutureSupport(AtomicReferenceFieldUpdater<WaitNode, Thread> threadUpdater) {
        this.threadUpdater = threadUpdater;
    }

    public final void putThread(WaitNode node, Thread thread) {
        // lazySet is an ordered store without a full volatile fence. Other threads are only
        // guaranteed to see the thread after a later volatile write by this thread.
        threadUpdater.lazySet(node, thread);
    }
}
