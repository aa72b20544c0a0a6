/*
 * Registers this live data in the builder's shared entries set while it is active and removes it
 * when inactive. On becoming active it also queues activeRunnable on the database's executor. The
 * constructor builds an observer over the given table names and sets started to true and stopped
 * and pending to false.
 */
package app.launcher;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActiveStateLiveData extends LiveDataRef {
    public final ProductIdBuilder listeners;
    public final SqlDatabase owner;
    public final Callable callback;
    public final RoomObserver task;
    public final AtomicBoolean started;
    public final AtomicBoolean pending;
    public final AtomicBoolean stopped;

    public final StateRunnable activeRunnable;
    public final StateRunnable inactiveRunnable;

    public ActiveStateLiveData(SqlDatabase owner, ProductIdBuilder listeners,
                                Callable callback, String[] tableNames) {
        this.owner = owner;
        this.listeners = listeners;
        this.callback = callback;
        task = new RoomObserver(tableNames, this, 1);
        started = new AtomicBoolean(true);
        stopped = new AtomicBoolean(false);
        pending = new AtomicBoolean(false);
        activeRunnable = new StateRunnable(this, 0);
        inactiveRunnable = new StateRunnable(this, 1);
    }

    @Override
    public final void onActive() {
        // The set belongs to the builder, so this object stays in the builder's entries from each
        // onActive until the next onInactive; adding it twice has no extra effect.
        Set entries = (Set) listeners.entries;
        entries.add(this);
        Executor executor = owner.executor;
        if (executor == null) {
            executor = null;
        }
        executor.execute(activeRunnable);
    }

    @Override
    public final void onInactive() {
        Set entries = (Set) listeners.entries;
        // Only the set membership is undone here; nothing is queued on the executor for this
        // transition.
        entries.remove(this);
    }
}
