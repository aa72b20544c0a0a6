package app.launcher;

/**
 * A task due at a time: an event loop's delayed task (ordered by {@code nanoTime}), or the report that
 * a video output rendered its first frame at {@code nanoTime}, which tells the listeners of the
 * executor its token came from.
 */
public class DelayedTask implements Runnable, Comparable<DelayedTask> {
    public final long nanoTime;
    public final Token token;
    public final Object output;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.token = null;
        this.output = null;
    }

    public DelayedTask(Token token, Object output, long renderTimeMs) {
        this.nanoTime = renderTimeMs;
        this.token = token;
        this.output = output;
    }

    @Override
    public void run() {
        if (this.token instanceof Executor.EventTime) {
            ((Executor.EventTime) this.token).owner.notifyListeners(this);
        }
    }

    @Override
    public final int compareTo(DelayedTask other) {
        return Long.compare(this.nanoTime, other.nanoTime);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + ']';
    }
}
