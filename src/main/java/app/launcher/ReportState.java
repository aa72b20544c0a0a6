package app.launcher;

/**
 * Where a player's video reports go: the analytics executor, the output now shown and the
 * player's listeners (told when the shown output renders its first frame).
 */
public final class ReportState {
    public final Executor executor;
    public final Executor listener;
    public volatile Object pending;

    public ReportState(Executor executor, Executor listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
