package app.launcher;

import java.util.concurrent.Executor;

/**
 * The two steps of a LiveData over a Room query (ActiveStateLiveData): runPrimary re-runs the query while
 * the tables are marked changed and posts the result; runSecondary marks them changed and, with observers,
 * schedules runPrimary.
 */
public interface Dispatcher3 {

    static void runPrimary(Dispatcher3 dispatcher) {
        ActiveStateLiveData data = (ActiveStateLiveData) dispatcher;
        // The launcher's InvalidationTracker keeps no observers: data.task is told of changes by whoever tracks them.
        data.stopped.set(true);
        boolean computed;
        do {
            computed = false;
            if (data.pending.compareAndSet(false, true)) {
                try {
                    Object value = null;
                    while (data.started.compareAndSet(true, false)) {
                        computed = true;
                        try {
                            value = data.callback.call();
                        } catch (Exception e) {
                            throw new RuntimeException("Exception while computing database live data.", e);
                        }
                    }
                    if (computed) {
                        data.postValue(value);
                    }
                } finally {
                    data.pending.set(false);
                }
            }
        } while (computed && data.started.get());
    }

    static void runSecondary(Dispatcher3 dispatcher) {
        ActiveStateLiveData data = (ActiveStateLiveData) dispatcher;
        boolean active = data.hasActiveObservers();
        if (data.started.compareAndSet(false, true) && active) {
            Executor executor = data.owner.executor;
            executor.execute(data.activeRunnable);
        }
    }
}
