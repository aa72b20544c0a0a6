package app.launcher;

import java.util.ArrayDeque;

/**
 * Base class for dispatchers that run queued tasks and shut down once their
 * use count drops to zero.
 */
public abstract class EventLoop extends DispatcherBase {

    public static final int INITIAL_COUNT = 0;

    // Weight of an acquire(true); a count at or above it means such a reference is held.
    private static final long SHUTDOWN_REQUESTED = 1L << 32;

    public ArrayDeque tasks;
    public long refCount = INITIAL_COUNT;
    public boolean shutdownRequested;

    /** The thread on which this loop runs tasks. */
    public abstract Thread getThread();

    public void scheduleDelayed(long delayMillis, ScheduleSink sink) {
        Schedulers2.INSTANCE.schedule(delayMillis, sink);
    }

    public abstract long nextDeadline();

    public final void enqueue(Task2 task) {
        ArrayDeque queue = tasks;
        if (queue == null) {
            queue = new ArrayDeque();
            tasks = queue;
        }
        queue.addLast(task);
    }

    public final boolean runNextTask() {
        ArrayDeque queue = tasks;
        if (queue == null) return false;
        Task2 task = (Task2) (queue.isEmpty() ? null : queue.removeFirst());
        if (task == null) return false;
        task.run();
        return true;
    }

    public abstract void shutdown();

    public final void acquire(boolean includeShutdown) {
        refCount += includeShutdown ? SHUTDOWN_REQUESTED : 1L;
        if (!includeShutdown) shutdownRequested = true;
    }

    public final void release(boolean includeShutdown) {
        refCount -= includeShutdown ? SHUTDOWN_REQUESTED : 1L;
        if (refCount > 0L) return;
        if (shutdownRequested) shutdown();
    }

    public final boolean hasReferences() {
        return refCount >= SHUTDOWN_REQUESTED;
    }

    // The names the dispatch code (DispatchUtils, DispatchedContinuation) uses.

    public final boolean isUnconfinedLoopActive() {
        return hasReferences();
    }

    public final void incrementUseCount(boolean unconfined) {
        acquire(unconfined);
    }

    public final void decrementUseCount(boolean unconfined) {
        release(unconfined);
    }

    public final void dispatchUnconfined(Task2 task) {
        enqueue(task);
    }

    public final boolean processUnconfinedEvent() {
        return runNextTask();
    }
}
