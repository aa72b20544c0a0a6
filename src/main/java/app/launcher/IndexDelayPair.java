/*
 * Immutable pair binding an integer index to a long delay.
 */
package app.launcher;

public final class IndexDelayPair {
    public final long delay;
    public final int index;

    public IndexDelayPair(int index, long delay) {
        this.index = index;
        this.delay = delay;
    }
}
