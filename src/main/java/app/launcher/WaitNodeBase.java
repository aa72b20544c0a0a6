package app.launcher;

/** A timeout: how long to wait ({@link #nanos}, 0 for no limit) and whether a deadline is set. */
public class WaitNodeBase {
    public long nanos;
    public boolean timed;
}
