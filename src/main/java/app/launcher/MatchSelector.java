/*
 * Reads a FuzzyMatch's matchIndex field through the PropertyAccessor form, for code that selects a
 * property by reference.
 */
package app.launcher;

/** The property reference FuzzyMatch::matchIndex, the first of FuzzyMatch's compare selectors. */
public final class MatchSelector extends PropertyAccessor {
    public static final MatchSelector distanceReference = new MatchSelector(
            FuzzyMatch.class, "matchIndex", "getMatchIndex()I");

    public MatchSelector(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public final Object get(final Object receiver) {
        // The receiver is cast, so anything other than a FuzzyMatch throws ClassCastException.
        return ((FuzzyMatch) receiver).matchIndex;
    }
}
