package app.launcher;

/** A buffer that a sample reader fills; {@code mode} says how its data array may be replaced. */
public class BaseCounter {
    public final int mode;

    public BaseCounter(int mode) {
        this.mode = mode;
    }
}
