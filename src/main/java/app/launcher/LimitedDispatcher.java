package app.launcher;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A view of a dispatcher that runs at most parallelism blocks at once (kotlinx's LimitedDispatcher):
 * blocks wait in a queue, and each of up to parallelism workers on the underlying dispatcher takes
 * them in turn.
 */
public final class LimitedDispatcher extends DispatcherBase implements Runnable {
    public final DispatcherBase dispatcher;
    public final int parallelism;
    public final String name;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final AtomicInteger runningWorkers = new AtomicInteger();

    public LimitedDispatcher(DispatcherBase dispatcher, int parallelism, String name) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.name = name;
    }

    @Override
    public final void dispatch(Transformer context, Runnable block) {
        this.queue.add(block);
        if (tryAllocateWorker()) {
            this.dispatcher.dispatch(this, this);
        }
    }

    @Override
    public final void dispatchYield(Transformer context, Runnable block) {
        this.queue.add(block);
        if (tryAllocateWorker()) {
            this.dispatcher.dispatchYield(this, this);
        }
    }

    @Override
    public final void run() {
        while (true) {
            Runnable task = this.queue.poll();
            if (task == null) {
                this.runningWorkers.decrementAndGet();
                // A block queued after the poll and before the decrement still needs a worker
                if (this.queue.isEmpty() || !tryAllocateWorker()) {
                    return;
                }
                continue;
            }
            try {
                task.run();
            } catch (Throwable e) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
        }
    }

    private boolean tryAllocateWorker() {
        while (true) {
            int workers = this.runningWorkers.get();
            if (workers >= this.parallelism) {
                return false;
            }
            if (this.runningWorkers.compareAndSet(workers, workers + 1)) {
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        return this.name != null ? this.name : this.dispatcher + ".limitedParallelism(" + this.parallelism + ")";
    }
}
