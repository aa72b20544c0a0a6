package app.launcher;

/** A range of comparable values given by its two bounds; empty when the bounds are equal. */
public final class Range {
    public final Comparable start;
    public final Comparable end;

    public Range(Comparable start, Comparable end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return this.start + ".." + this.end;
    }
}
