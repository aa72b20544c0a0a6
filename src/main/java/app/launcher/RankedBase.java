package app.launcher;

/** A sort key that orders first by its kind; keys of one kind compare further in compareRanked. */
public abstract class RankedBase implements Model {
    public final int kind;

    public RankedBase(int kind) {
        this.kind = kind;
    }

    public int compareRanked(Model other) {
        return Integer.compare(this.kind, ((RankedBase) other).kind);
    }

    @Override
    public int compareTo(Object other) {
        return compareRanked((Model) other);
    }
}
