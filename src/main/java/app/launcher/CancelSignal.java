package app.launcher;

/**
 * A cancellation token (Play services' CancellationToken as the folded location client reads it): the task
 * that completes when the token is cancelled.
 */
public final class CancelSignal {
    public final O002gjZmvb1d3 task;

    public CancelSignal(O002gjZmvb1d3 task) {
        this.task = task;
    }
}
