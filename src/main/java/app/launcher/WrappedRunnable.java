package app.launcher;

/** A task handed to an executor service by ExecutorAdapter; kind 0 runs the command as it is. */
public final class WrappedRunnable implements Runnable {
    public final Runnable command;
    public final int kind;

    public WrappedRunnable(Runnable command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.command.run();
    }
}
