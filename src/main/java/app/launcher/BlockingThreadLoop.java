package app.launcher;

import java.util.concurrent.locks.LockSupport;

/** The event loop of a thread that blocks while it waits for work. */
public final class BlockingThreadLoop extends ThreadLoop {
    public final Thread thread;

    public BlockingThreadLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }

    @Override
    public final long nextDeadline() {
        return tasks == null || tasks.isEmpty() ? Long.MAX_VALUE : 0L;
    }

    @Override
    public final void shutdown() {
        // The thread gets a fresh loop the next time it asks for one.
        CurrentThreadHolder.CURRENT.remove();
    }

    @Override
    public final void dispatch(Transformer context, Runnable block) {
        enqueue(new QueuedBlock(block));
        if (Thread.currentThread() != this.thread) {
            LockSupport.unpark(this.thread);
        }
    }

    /** A dispatched block, queued as a task of this loop. */
    public static final class QueuedBlock extends Task2 {
        public final Runnable block;

        public QueuedBlock(Runnable block) {
            this.block = block;
        }

        @Override
        public final void run() {
            this.block.run();
        }
    }
}
