package app.launcher;

/** The event loop of a thread that blocks while it waits for work. */
public final class BlockingThreadLoop extends ThreadLoop {
    public final Thread thread;

    public BlockingThreadLoop(Thread thread) {
        this.thread = thread;
    }
}
