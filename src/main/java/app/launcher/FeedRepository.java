/*
 * Bundles the eight feed components into one object with no behaviour of its own. Every field is a
 * final reference fixed by the constructor, so changing a component means building a new
 * repository.
 */
package app.launcher;

/** The feed repository: source, cache, parser, filter, scheduler, renderer, storage and settings. */
public final class FeedRepository {
    public final FeedSource feedSource;
    public final FeedCache feedCache;
    public final FeedParser feedParser;
    public final FeedFilter feedFilter;
    public final FeedScheduler feedScheduler;
    public final FeedRenderer feedRenderer;
    public final FeedStorage feedStorage;
    public final FeedSettings feedSettings;

    /**
     * Parameters take the same order as the fields; nothing is checked for null. Apart from
     * FeedSource, the component types declare no methods, so holders can only pass them on.
     */
    public FeedRepository(
            FeedSource feedSource,
            FeedCache feedCache,
            FeedParser feedParser,
            FeedFilter feedFilter,
            FeedScheduler feedScheduler,
            FeedRenderer feedRenderer,
            FeedStorage feedStorage,
            FeedSettings feedSettings) {
        this.feedSource = feedSource;
        this.feedCache = feedCache;
        this.feedParser = feedParser;
        this.feedFilter = feedFilter;
        this.feedScheduler = feedScheduler;
        this.feedRenderer = feedRenderer;
        this.feedStorage = feedStorage;
        this.feedSettings = feedSettings;
    }
}
