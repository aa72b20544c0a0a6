/*
 * Timeline backed by a fixed list of segments, each found by its segment number offset from
 * firstSegmentNumber.
 */
package app.launcher;

import java.util.List;

public final class ListSegmentTimeline extends SegmentedTimeline {
    public final List segments;

    public ListSegmentTimeline(Segment source, long nativeReference, long options, long durationMicros,
            long seekUs, List descriptors, long decCapsMask, List segments, long startDecode,
            long startPts) {
        super(source, nativeReference, options, durationMicros, seekUs, descriptors, decCapsMask,
                startDecode, startPts);
        this.segments = segments;
    }

    @Override
    public final Segment getSegment(DelegatingTimeline window, long i) {
        // Segment number firstSegmentNumber maps to index 0; a number outside the list makes
        // List.get throw.
        return (Segment) segments.get((int) (i - firstSegmentNumber));
    }

    @Override
    public final long getSegmentCount(long durationUs) {
        // The duration argument is ignored, so the count is always the list size.
        return segments.size();
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }
}
