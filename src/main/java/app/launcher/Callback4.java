package app.launcher;

/** A component's task owner (ComponentHolder, DispatchRunnable3): its events are dispatched on its executor. */
public final class Callback4 {
    // DispatchRunnable3 reaches the executor as host.owner.executor.
    public final Callback4 owner = this;
    public final TaskExecutor3 executor;

    public Callback4(TaskExecutor3 executor) {
        this.executor = executor;
    }
}
