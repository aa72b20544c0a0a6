package app.launcher;

/**
 * The sort key of a popup or drawer row: its section, its place in the section and its offset under that
 * place (the popup's notification rows ask for a range whose offset is not set yet, below 0).
 */
public final class AlertRange extends RankedBase {
    public final int start;
    public final int range;
    public final int offset;

    public AlertRange(int start, int range, int offset) {
        super(0);
        this.start = start;
        this.range = range;
        this.offset = offset;
    }

    /** Kotlin's default-arguments form; the mask marks the arguments left at their defaults (callers pass none). */
    public AlertRange(int start, int range, int offset, int mask) {
        this(start, range, offset);
    }

    @Override
    public int compareRanked(Model other) {
        int byKind = super.compareRanked(other);
        if (byKind != 0) {
            return byKind;
        }
        AlertRange o = (AlertRange) other;
        int byStart = Integer.compare(this.start, o.start);
        if (byStart != 0) {
            return byStart;
        }
        int byRange = Integer.compare(this.range, o.range);
        return byRange != 0 ? byRange : Integer.compare(this.offset, o.offset);
    }
}
