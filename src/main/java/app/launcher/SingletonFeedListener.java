package app.launcher;

/**
 * Listens to changes in {@link SingletonFeed}s.
 */
public interface SingletonFeedListener extends FeedListener {
    void onEvent(SingletonFeed feed, IconTarget oldValue, IconTarget newValue);
}
