/*
 * Forms a doubly linked list whose next and prev links are read and swapped atomically through
 * shared field updaters, so threads can unlink nodes without a lock. A node starts with prev
 * pointing at the given segment and no successor. Subclasses decide through isRemoved when a node
 * counts as dead, and remove splices past dead neighbours.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedListNode {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class,
            Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class,
            Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public LinkedListNode(ListSegment listSegment) {
        this._prev$volatile = listSegment;
    }

    // Unlinks this node by joining its nearest live predecessor and successor; retries while neighbours get removed.
    public final void remove() {
        // A node without a successor, the tail, is never unlinked, which keeps the last node
        // reachable.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            LinkedListNode prev = (LinkedListNode) prevUpdater.get(this);
            while (prev != null && prev.isRemoved()) {
                prev = (LinkedListNode) prevUpdater.get(prev);
            }
            LinkedListNode next = getNext();
            // The forward walk stops at a removed node whose next is null, so a dead tail can
            // still become the splice target.
            while (next.isRemoved()) {
                LinkedListNode next2 = next.getNext();
                if (next2 == null) {
                    break;
                }
                next = next2;
            }
            while (true) {
                Object obj = prevUpdater.get(next);
                // A successor whose prev was cleared through clearPrev keeps a null prev; any
                // other is pointed back at the live predecessor.
                LinkedListNode newPrev = obj == null ? null : prev;
                do {
                    if (prevUpdater.compareAndSet(next, obj, newPrev)) {
                        if (prev != null) {
                            nextUpdater.set(prev, next);
                        }
                        // The splice went through but a neighbour died meanwhile, so the whole
                        // walk restarts to skip it.
                        if ((next.isRemoved() && next.getNext() != null) || (prev != null && prev.isRemoved())) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevUpdater.get(next) == obj);
            }
        }
    }

    public final LinkedListNode getNext() {
        Object obj = nextUpdater.get(this);
        if (obj == NodeMarkers.NONE) {
            return null;
        }
        return (LinkedListNode) obj;
    }

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public abstract boolean isRemoved();
}
