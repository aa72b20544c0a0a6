/*
 * Sorts fuzzy search results by match quality first, then by text length, then by plain string
 * order.
 */
package app.launcher;

/** A fuzzy-matched index entry; the better match (then the shorter text) sorts first. */
public final class RankedEntry implements Comparable {
    public final IndexedEntry entry;
    public final FuzzyMatch match;
    public final String query;

    public RankedEntry(IndexedEntry entry, FuzzyMatch match, String query) {
        this.entry = entry;
        this.match = match;
        this.query = query;
    }

    @Override
    public final int compareTo(Object other) {
        RankedEntry that = (RankedEntry) other;
        int byMatch = this.match.compareTo(that.match);
        if (byMatch != 0) {
            return byMatch;
        }
        String text = this.entry.label.text();
        String otherText = that.entry.label.text();
        // With equal matches, "Maps" (length 4) comes before "Mail app" (length 8), because
        // Integer.compare(4, 8) is negative.
        int byLength = Integer.compare(text.length(), otherText.length());
        // Texts of equal length fall back to String.compareTo, which is case-sensitive and returns
        // 0 only for identical texts.
        return byLength != 0 ? byLength : text.compareTo(otherText);
    }
}
