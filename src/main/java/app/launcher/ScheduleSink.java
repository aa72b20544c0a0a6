package app.launcher;

/** A task that an event loop hands to the fallback scheduler ({@link Schedulers2}) to run once its delay has passed. */
public interface ScheduleSink extends Runnable {
}
