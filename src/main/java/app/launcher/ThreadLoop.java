package app.launcher;

/** The event loop of one thread (CurrentThreadHolder): the EventLoop that dispatch code runs unconfined tasks on. */
public abstract class ThreadLoop extends EventLoop {
}
