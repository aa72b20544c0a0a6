package app.launcher;

/**
 * Holds a position's fixed index and active flag, plus a count that callers may change later.
 */
public final class PositionState {

    public final int index;
    public final boolean active;
    public int count;

    public PositionState(int index, int count, boolean active) {
        this.index = index;
        this.active = active;
        this.count = count;
    }
}
