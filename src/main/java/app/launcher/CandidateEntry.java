package app.launcher;

import com.google.common.collect.ComparisonChain;

/**
 * A candidate of a selection (BoundedQueue kinds 9, 11, 12): one that meets both limits is preferred, and
 * among those the keys decide, larger first; outside the limits smaller keys win.
 */
public final class CandidateEntry {
    /** Meets the upper limits of the selection. */
    public final boolean sortable;
    /** Meets what the consumer can handle. */
    public final boolean ascending;
    /** The parameters the candidate was judged against. */
    public final Object source;
    public final Integer primaryKey;
    public final Integer secondaryKey;

    public CandidateEntry(boolean sortable, boolean ascending, Object source, int primaryKey, int secondaryKey) {
        this.sortable = sortable;
        this.ascending = ascending;
        this.source = source;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    /** Orders by the preferences that are not about quality: candidates within both limits last (= best). */
    public static int compareEntries(CandidateEntry entry, CandidateEntry other) {
        return ComparisonChain.start()
                .compareFalseFirst(entry.ascending, other.ascending)
                .compareFalseFirst(entry.sortable, other.sortable)
                .result();
    }
}
