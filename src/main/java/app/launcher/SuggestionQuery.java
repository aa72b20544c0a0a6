package app.launcher;

/** The search that the suggestion lookup runs: the query, its text source and item index, and the last result. */
public final class SuggestionQuery {
    public final Object textSource;
    public final Object index;
    public Object query;
    /** The previous lookup's result; a longer query refines its matches. */
    public Object currentResult;

    public SuggestionQuery(Object textSource, Object index) {
        this.textSource = textSource;
        this.index = index;
    }
}
