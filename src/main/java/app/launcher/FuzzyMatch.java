/*
 * Immutable pair of a distance and a match index with value equality and an ordering built from
 * two property selectors.
 */
package app.launcher;

public final class FuzzyMatch implements Comparable {

    public final int distance;
    public final int matchIndex;

    public FuzzyMatch(final int distance, final int matchIndex) {
        super();
        this.distance = distance;
        this.matchIndex = matchIndex;
    }

    // Compares with each selector in turn; the first non-zero result decides.
    @Override
    public final int compareTo(final Object other) {
        int result = 0;
        // Comparing with anything other than a FuzzyMatch fails this cast with ClassCastException.
        FuzzyMatch that = (FuzzyMatch) other;
        for (final kotlin.jvm.functions.Function1 extractor : new kotlin.jvm.functions.Function1[]{
                MatchSelector.distanceReference,
                DistanceProperty.distanceReference}) {
            // Both selector results are cast to Comparable before comparing this match against the
            // other one.
            final int propertyValue = ColorResolver.compare
            ((Comparable) extractor.invoke(this), (Comparable) extractor.invoke(that));
            if (propertyValue != 0) {
                result = propertyValue;
                break;
            }
        }
        // Zero is returned only when both selectors tie.
        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof FuzzyMatch)) return false;
        FuzzyMatch fuzzyMatch = (FuzzyMatch) other;
        if (this.distance != fuzzyMatch.distance) return false;
        if (this.matchIndex != fuzzyMatch.matchIndex) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal matches hash alike; distance 2 and
        // matchIndex 5 give 31*2+5 = 67.
        int result = distance;
        result = 31 * result + matchIndex;
        return result;
    }

    @Override
    public final String toString() {
        return "FuzzyMatch(distance=" + distance + ", matchIndex=" + matchIndex + ")";
    }

}
