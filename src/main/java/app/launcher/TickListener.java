package app.launcher;

public interface TickListener extends Clock {
    void onTick(final long time);

    /** A tick with the screen's state, the wall time and the time of the event; by default a plain tick. */
    default void onTick(ScreenState phase, long nowMs, long intervalMs) {
        onTick(nowMs);
    }
}
