package app.launcher;

/**
 * The launcher's item model (the app list, AppList) as the shortcut side sees it: it tells its
 * listeners (FeedListener) which items changed, and resolves the children of an item.
 */
public interface ItemRegistry {
    void addListener(FeedListener listener);

    /** Tells the listeners that the item was updated in place. */
    void notifyItemChanged(Object item);

    /**
     * Adds the items of a finished query: TaskWrapper.registerItems (called by nothing) hands its payload
     * these; the app list takes no query results.
     */
    default void register(ResultWrapper results) {
        throw new UnsupportedOperationException("The app list takes no query results");
    }
}
