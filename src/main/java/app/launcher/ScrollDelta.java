package app.launcher;

/** A scroll step handed to a scroll calculation: what moved (kind) and by how many pixels. */
public final class ScrollDelta {
    public final int kind;
    public final float value;

    public ScrollDelta(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }
}
