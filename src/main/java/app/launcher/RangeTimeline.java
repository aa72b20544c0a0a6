/*
 * Stores time ranges, each carrying an event, in a list sorted by start, and answers queries about
 * a given time. hasPendingEvent inserts a range and loadEvents returns the events active at a
 * time. nextWindow and backoffWindow find the nearest change points after and before a time, and
 * deleteEvents drops ranges that have finished. The scans rely on the sort order to stop at the
 * first range that starts after the query.
 */
package app.launcher;

import java.util.ArrayList;

public final class RangeTimeline implements KeyValueStore2 {
    public static final RangeTimelinePair DEFAULT_PAIR = new RangeTimelinePair(new BoundCut(new SentinelA(4), AscendingOrder.NATURAL), new BoundCut(new SentinelA(5), BoundOrdering.UPPER));
    // Kept sorted by start time.
    public final ArrayList ranges = new ArrayList();

    @Override
    public final long nextWindow(long j) {
        // -9223372036854775807 marks that nothing has been found yet. The result is the earliest
        // end among ranges containing j, or the next start after j, whichever comes first. With
        // ranges [0,10), [5,20) and [30,40), j=7 gives 10 and j=25 gives 30. j=45 finds nothing
        // and returns Long.MIN_VALUE.
        long j2 = -9223372036854775807L;
        for (int i = 0; i < this.ranges.size(); i++) {
            long j3 = ((TransportContext) this.ranges.get(i)).start;
            long j4 = ((TransportContext) this.ranges.get(i)).end;
            if (j >= j3) {
                if (j < j4) {
                    if (j2 == -9223372036854775807L) {
                        j2 = j4;
                    } else {
                        j2 = Math.min(j2, j4);
                    }
                }
            } else {
                if (j2 == -9223372036854775807L) {
                    j2 = j3;
                } else {
                    j2 = Math.min(j2, j3);
                }
                break;
            }
        }
        return j2 == -9223372036854775807L ? Long.MIN_VALUE : j2;
    }

    /**
     * Returns the latest start or end at or before j. With the ranges above, j=7 gives 5 and j=25
     * gives 20. An empty list, or a j before the first start, gives the unset marker.
     */
    @Override
    public final long backoffWindow(long j) {
        if (!this.ranges.isEmpty() && j >= ((TransportContext) this.ranges.get(0)).start) {
            long j2 = ((TransportContext) this.ranges.get(0)).start;
            for (int i = 0; i < this.ranges.size(); i++) {
                long j3 = ((TransportContext) this.ranges.get(i)).start;
                long j4 = ((TransportContext) this.ranges.get(i)).end;
                if (j4 <= j) {
                    j2 = Math.max(j2, j4);
                } else {
                    if (j3 > j) {
                        break;
                    }
                    j2 = Math.max(j2, j3);
                }
            }
            return j2;
        }
        return -9223372036854775807L;
    }

    @Override
    public final void clear() {
        this.ranges.clear();
    }

    /**
     * Inserts the range after the last one whose start is equal or smaller, so ranges with equal
     * starts keep their arrival order. Returns whether j falls inside the new range.
     */
    @Override
    public final boolean hasPendingEvent(TransportContext timeRange, long j) {
        Checks.checkArgument(timeRange.start != -9223372036854775807L);
        Checks.checkArgument(timeRange.updatedAt != -9223372036854775807L);
        boolean z = timeRange.start <= j && j < timeRange.end;
        for (int size = this.ranges.size() - 1; size >= 0; size--) {
            if (timeRange.start >= ((TransportContext) this.ranges.get(size)).start) {
                this.ranges.add(size + 1, timeRange);
                return z;
            }
        }
        this.ranges.add(0, timeRange);
        return z;
    }

    @Override
    public final EventList loadEvents(long j) {
        if (!this.ranges.isEmpty() && j >= ((TransportContext) this.ranges.get(0)).start) {
            ArrayList arrayList = new ArrayList();
            int i = 0;
            while (true) {
                ArrayList arrayList2 = this.ranges;
                if (i >= arrayList2.size()) {
                    break;
                }
                TransportContext timeRange = (TransportContext) arrayList2.get(i);
                // Collects ranges with start <= j < end and stops at the first range that starts
                // after j.
                if (j >= timeRange.start && j < timeRange.end) {
                    arrayList.add(timeRange);
                }
                if (j < timeRange.start) {
                    break;
                }
                i++;
            }
            Node of = EventList.of(DEFAULT_PAIR, arrayList);
            EventListBuilder builder = EventList.builder();
            for (int i2 = 0; i2 < of.size(); i2++) {
                builder.add(((TransportContext) of.get(i2)).event);
            }
            return builder.build();
        }
        return EventList.empty();
    }

    @Override
    public final void deleteEvents(long j) {
        int i = 0;
        while (i < this.ranges.size()) {
            long j2 = ((TransportContext) this.ranges.get(i)).start;
            // Removes ranges whose start and end both lie strictly before j, so a range ending
            // exactly at j stays. The i-- offsets the i++ so that the element shifted into this
            // slot is not skipped.
            if (j > j2 && j > ((TransportContext) this.ranges.get(i)).end) {
                this.ranges.remove(i);
                i--;
            } else if (j < j2) {
                break;
            }
            i++;
        }
    }
}
