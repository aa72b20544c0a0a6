package app.launcher;

/**
 * A source of search results for a query: {@link #observeShortcut} gives the results as a stream,
 * {@link #isPrivateSpaceMatch} says whether the query asks for what this source offers.
 */
public abstract class ShortcutDaoBase {
    public abstract ConstraintState observeShortcut(String query, String packageName);

    public abstract boolean isPrivateSpaceMatch(String query);
}
