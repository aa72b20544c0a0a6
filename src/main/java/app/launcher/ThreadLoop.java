package app.launcher;

/** The event loop of one thread. */
public abstract class ThreadLoop {
}
