package app.launcher;

/** The guard that runs the event transport's critical sections one at a time. */
public interface Executor2 {
}
