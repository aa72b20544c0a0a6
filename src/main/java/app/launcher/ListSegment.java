/*
 * Segment of a concurrent linked list whose liveness is packed into one atomic int: the upper 16
 * bits count pointers and the lower bits count cleaned slots. A segment counts as removed once no
 * pointers remain, every slot is cleaned and a next segment exists.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ListSegment extends LinkedListNode implements IncompleteState {

    public final long index;
    // looked up by name through pointersUpdater
    private volatile int cleanedAndPointers$volatile;
    public static final AtomicIntegerFieldUpdater pointersUpdater;

    static {
        pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ListSegment.class, "cleanedAndPointers$volatile");
    }

    public ListSegment(long id, ListSegment prev, int pointers) {
        super(prev);
        this.index = id;
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public final boolean tryIncPointers() {
        int i;
        do {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = pointersUpdater;
            i = atomicIntegerFieldUpdater.get(this);
            // A removed segment cannot gain a pointer; otherwise the CAS adds one pointer (65536)
            // and retries if another thread changed the value first.
            if (!(i == maxSlots() && getNext() != null)) {
            } else {
                return false;
            }
        } while (!pointersUpdater.compareAndSet(this, i, i + 65536));
        return true;
    }

    public final boolean tryRemove() {
        // With maxSlots 32 and all slots cleaned, dropping the last pointer gives 65568 - 65536 =
        // 32, so this returns true.
        return pointersUpdater.addAndGet(this, -65536) == maxSlots() && getNext() != null;
    }

    public abstract void clean(int i, Transformer transformer);

    @Override
    public final boolean isRemoved() {
        return pointersUpdater.get(this) == maxSlots() && getNext() != null;
    }

    public abstract int maxSlots();

    public final void markSlotCleaned() {
        // remove() runs only when the whole packed value equals maxSlots, which also requires zero
        // pointers.
        if (pointersUpdater.incrementAndGet(this) == maxSlots()) {
            remove();
        }
    }
}
