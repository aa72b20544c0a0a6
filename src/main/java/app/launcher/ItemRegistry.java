package app.launcher;

/**
 * The launcher's item model as the shortcut side sees it: it takes query results in, tells its
 * listeners (FeedListener) which items changed, and resolves the children of an item.
 */
public interface ItemRegistry {
    void addListener(FeedListener listener);

    /** Tells the listeners that the item was updated in place. */
    void notifyItemChanged(Object item);

    /** Adds the items of a finished query. */
    void register(ResultWrapper results);
}
