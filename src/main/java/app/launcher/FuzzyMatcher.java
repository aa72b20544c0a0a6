package app.launcher;

import java.util.List;

/** Matches a query against a label from one of its word starts, allowing a few typing errors. */
public final class FuzzyMatcher {
    /**
     * The match of {@code query} with the text of {@code label} that starts at {@code offset}: the fewest insertions,
     * deletions and substitutions that turn the query into a prefix of that text, when they are {@code maxErrors}
     * or fewer; null otherwise.
     */
    public static FuzzyMatch match(List query, List label, int offset, int maxErrors) {
        int textLength = label.size() - offset;
        if (textLength <= 0) {
            return null;
        }
        // previous[j]: the errors between the query so far and the first j tokens of the text
        int[] previous = new int[textLength + 1];
        int[] current = new int[textLength + 1];
        for (int j = 0; j <= textLength; j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= query.size(); i++) {
            current[0] = i;
            Object token = query.get(i - 1);
            for (int j = 1; j <= textLength; j++) {
                int substitution = previous[j - 1] + (token.equals(label.get(offset + j - 1)) ? 0 : 1);
                current[j] = Math.min(substitution, Math.min(previous[j], current[j - 1]) + 1);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        int best = Integer.MAX_VALUE;
        for (int j = 0; j <= textLength; j++) {
            best = Math.min(best, previous[j]);
        }
        return best <= maxErrors ? new FuzzyMatch(best, offset) : null;
    }
}
