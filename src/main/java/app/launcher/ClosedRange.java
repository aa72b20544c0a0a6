/*
 * Models an inclusive range between two ComparableBound values, rejecting bad bounds when it is
 * built and printing itself as start..end. The constructor stores both bounds before checking
 * them, so the error message is built with the same appendStart and appendEnd formatting that
 * toString uses. Equality and hashing depend only on the two bounds.
 */
package app.launcher;

public final class ClosedRange extends AbstractRange {
    /**
     * The widest range: it runs from the lower extreme bound to the upper one, and this pair
     * passes the constructor check.
     */
    public static final ClosedRange INSTANCE_PROJECTION = new ClosedRange(RangeBounds.INSTANCE_PROJECTION, RangeBounds.EVENT_BASIC_PROJECTION);
    public final ComparableBound start;
    public final ComparableBound endInclusive;

    public ClosedRange(ComparableBound start, ComparableBound endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
        // Rejects reversed bounds and ranges that start at the upper extreme or end at the lower one
        if (start.compareTo(endInclusive) > 0 || start == RangeBounds.EVENT_BASIC_PROJECTION || endInclusive == RangeBounds.INSTANCE_PROJECTION) {
            StringBuilder sb = new StringBuilder(16);
            start.appendStart(sb);
            sb.append("..");
            endInclusive.appendEnd(sb);
            throw new IllegalArgumentException("Invalid range: ".concat(sb.toString()));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClosedRange) {
            ClosedRange closedRange = (ClosedRange) other;
            if (this.start.equals(closedRange.start) && this.endInclusive.equals(closedRange.endInclusive)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the start's hash plus the end's hash, so swapped bounds usually
        // hash differently; for example, hashes 2 and 5 give 67.
        return this.endInclusive.hashCode() + (this.start.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(16);
        this.start.appendStart(sb);
        sb.append("..");
        this.endInclusive.appendEnd(sb);
        return sb.toString();
    }
}
