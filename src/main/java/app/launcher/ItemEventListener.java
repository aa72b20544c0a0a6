package app.launcher;

/** Told when an item of a single-item feed is replaced by another. */
public interface ItemEventListener {
    void onEvent(SingletonFeed feed, IconTarget oldItem, IconTarget newItem);
}
