package app.launcher;

public interface TickListener extends Clock {
    void onTick(final long time);
}
