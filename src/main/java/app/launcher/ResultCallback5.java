package app.launcher;

/** What a dispatched event's outcome is handed to (DispatchRunnable3); TaskExecutor3 calls it. */
public interface ResultCallback5 {
}
