/*
 * Adapts a SegmentedTimeline to the OffsetTimeline interface by forwarding most queries to the
 * same instance that is also handed to the superclass constructor. Start offsets come from the
 * base's label offset, end offsets from its end position, and segment lookups go through
 * findSegment with this adapter passed in. getLabel and getEmptyRange return null. Only
 * getNextTime combines several base calls.
 */
package app.launcher;

import java.util.ArrayList;

public final class DelegatingTimeline extends AbstractTimeline implements OffsetTimeline {
    /**
     * The same SegmentedTimeline given to the superclass; every delegating method reads from it.
     */
    public final SegmentedTimeline base;

    public DelegatingTimeline(long j, TimelineConfig header, EventList list, SegmentedTimeline segmentedTimeline, ArrayList arrayList) {
        super(header, list, segmentedTimeline, arrayList);
        this.base = segmentedTimeline;
    }

    @Override
    public final long getBaseTimeUnit() {
        return this.base.timeUnit;
    }

    @Override
    public final long getDuration(long j, long j2) {
        return this.base.getDuration(j, j2);
    }

    @Override
    public final long getEndOffset(long j, long j2) {
        return this.base.getEndPosition(j, j2);
    }

    @Override
    public final String getLabel() {
        return null;
    }

    @Override
    public final OffsetTimeline getSelf() {
        return this;
    }

    @Override
    public final long getStartOffset(long j, long j2) {
        return this.base.getLabelOffset(j, j2);
    }

    @Override
    public final long getTimeAt(long j) {
        return this.base.getTimeAt(j);
    }

    @Override
    public final long getTimeShift(long j, long j2) {
        return this.base.getTimeShift(j, j2);
    }

    @Override
    public final long getOffset(long j) {
        return this.base.getOffset(j);
    }

    @Override
    public final Segment getRange(long j) {
        // Passes this adapter along with the position, so the lookup gets the OffsetTimeline view
        // rather than the raw base.
        return this.base.findSegment(this, j);
    }

    @Override
    public final Segment getEmptyRange() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return this.base.isActive();
    }

    @Override
    public final long getNextTime(long j, long j2) {
        SegmentedTimeline segmentedTimeline = this.base;
        long nextTime;
        // When an offset override is set, the computation is skipped and a fixed constant is
        // returned.
        if (segmentedTimeline.offsetOverride != null) {
            nextTime = -9223372036854775807L;
        } else {
            long startOffset = segmentedTimeline.getLabelOffset(j, j2);
            // position just past the last available entry
            long endPosition = segmentedTimeline.getEndPosition(j, j2) + startOffset;
            long timeAt = segmentedTimeline.getTimeAt(endPosition);
            // Example: label offset 10 and end position 40 give 50; if getTimeAt(50) is 5000,
            // getDuration(50, j) is 200 and anchor is 1000, the result is 4200.
            nextTime = segmentedTimeline.getDuration(endPosition, j) + timeAt - segmentedTimeline.anchor;
        }
        return nextTime;
    }
}
