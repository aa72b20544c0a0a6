package app.launcher;

/**
 * The thread states saved while a context chain is entered (kotlinx's ThreadState): for each of its
 * count thread-state entries, the entry and the state it replaced, restored in reverse order.
 */
public final class IndexedScope {
    public final Transformer context;
    public final Object[] values;
    public final StateHolder[] factories;
    public int count;

    public IndexedScope(int size, Transformer context) {
        this.context = context;
        this.values = new Object[size];
        this.factories = new StateHolder[size];
    }

    /** Puts the entry's thread state in place and keeps the one it replaced. */
    public final void append(StateHolder holder) {
        Object oldState = holder.evaluate(this.context);
        this.values[this.count] = oldState;
        this.factories[this.count] = holder;
        this.count++;
    }
}
