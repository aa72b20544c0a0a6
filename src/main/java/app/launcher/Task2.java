package app.launcher;

/** A task an EventLoop queues and runs on its thread. */
public abstract class Task2 implements Runnable {
}
