/*
 * Holds a fixed set of media-related collaborators so that they can be passed around as one
 * object. Each field is final and is set once by the constructor.
 */
package app.launcher;

public final class MediaServices
{
    public final Payload2 fetcher;
    public final StoreHandle store;
    public final WellbeingMigrationTipHelper logger;
    public final ExecutorModule executor;
    public final WidgetMarker config;
    
    public MediaServices(final Payload2 fetcher, final AnalyticsTracker analytics, final WidgetMarker config, final StoreHandle store, final WellbeingMigrationTipHelper logger, final ExecutorModule executor) {
        this.fetcher = fetcher;
        this.config = config;
        this.store = store;
        this.logger = logger;
        this.executor = executor;
    }
}
