package app.launcher;

/** The event store's guard: runs each critical section handed to it while holding its lock. */
public final class Scheduler2 implements Executor2 {
    private final Object lock = new Object();

    public final void submit(Runnable section) {
        synchronized (this.lock) {
            section.run();
        }
    }
}
