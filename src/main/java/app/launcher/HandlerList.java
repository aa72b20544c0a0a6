package app.launcher;

import java.util.ArrayList;

/**
 * The handlers installed on an {@link AtomicValueUpdater} job (kotlinx's NodeList): a job is incomplete
 * while its state is one of these. {@link #closeWith} shuts the list to the kinds of handler a
 * {@link ListMarker} names (2: children).
 */
public final class HandlerList implements Node {
    private final ArrayList<AbstractCallback> handlers = new ArrayList<>();
    private int closedKinds;

    /** Adds handler unless the list is closed to its kind; false when closed. */
    public synchronized boolean add(AbstractCallback handler, int kind) {
        if ((this.closedKinds & kind) != 0) {
            return false;
        }
        this.handlers.add(handler);
        return true;
    }

    public synchronized void remove(AbstractCallback handler) {
        this.handlers.remove(handler);
    }

    public synchronized void closeWith(ListMarker marker, int kinds) {
        this.closedKinds |= marker.kinds | kinds;
    }

    @Override
    public synchronized Object get(int index) {
        return this.handlers.get(index);
    }

    @Override
    public synchronized int size() {
        return this.handlers.size();
    }
}
