package app.launcher;

/** The owner of {@link TimedTask}s: says whether they are cancelled and takes their failures. */
public abstract class WorkTask {
    public volatile boolean cancelled;

    public abstract void handleError(Exception error, boolean fatal, boolean repeatable);
}
