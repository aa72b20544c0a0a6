package app.launcher;

/** A buffer that a sample reader fills; {@code mode} says how its data array may be replaced. */
public class BaseCounter {
    public final int mode;
    /** The sample's flags (4: end of stream). */
    public int flags;
    public long timeUs;
    /** The sample is encrypted and its keys are not there yet. */
    public boolean waitingForKeys;

    public BaseCounter(int mode) {
        this.mode = mode;
    }

    public void clear() {
        this.flags = 0;
        this.waitingForKeys = false;
    }
}
