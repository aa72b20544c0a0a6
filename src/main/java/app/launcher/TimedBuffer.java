/*
 * Extends BaseCounter with a mutable elapsed-time field in nanoseconds.
 */
package app.launcher;

public class TimedBuffer extends BaseCounter {
    public long elapsedNanos;

    public TimedBuffer(int value) {
        super(value);
    }
}
