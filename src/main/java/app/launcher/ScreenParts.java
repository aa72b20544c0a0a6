/*
 * Bundles the nineteen parts the home fragment needs into one holder that the home screen builds
 * and hands over. It has no behaviour: every field is a final reference set once from the matching
 * constructor argument, and no argument is checked for null.
 */
package app.launcher;

/** What the home fragment is made of, as the home screen hands it over. */
public final class ScreenParts {
    /**
     * The upper-case fields are ordinary instance fields, assigned per object like the rest.
     */
    public final Controller INSTANCE_PROJECTION;
    public final Tagged CALENDAR_PROJECTION;
    public final Client context;
    public final IconPack iconPack;
    /**
     * Despite its name, this field holds an Images.
     */
    public final Images preferences;
    public final Analytics analytics;
    public final Encoder2 encoder;
    public final Marker7 marker;
    public final WidgetPrefsController widgetPrefs;
    public final Bootstrap bootstrap;
    /**
     * Despite its name, this field holds an EventBus.
     */
    public final EventBus resourceCache;
    public final Adapter adapter;
    /**
     * Despite its name, this field holds a ConnectionProvider.
     */
    public final ConnectionProvider animationPool;
    public final ServiceComponents services;
    public final Reporter reporter;
    public final CalendarEvents calendarEvents;
    public final FeedDependencies feedDeps;
    public final ProjectionHolder EVENT_PROJECTION;
    public final Provider4 EVENT_BASIC_PROJECTION;

    /**
     * Each parameter has its own declared type, so a new part needs a field, a parameter and an
     * assignment, and every caller of this constructor must pass it.
     */
    public ScreenParts(
            Controller INSTANCE_PROJECTION,
            Tagged CALENDAR_PROJECTION,
            Client context,
            IconPack iconPack,
            Images preferences,
            Analytics analytics,
            Encoder2 encoder,
            Marker7 marker,
            WidgetPrefsController widgetPrefs,
            Bootstrap bootstrap,
            EventBus resourceCache,
            Adapter adapter,
            ConnectionProvider animationPool,
            ServiceComponents services,
            Reporter reporter,
            CalendarEvents calendarEvents,
            FeedDependencies feedDeps,
            ProjectionHolder EVENT_PROJECTION,
            Provider4 EVENT_BASIC_PROJECTION) {
        this.INSTANCE_PROJECTION = INSTANCE_PROJECTION;
        this.CALENDAR_PROJECTION = CALENDAR_PROJECTION;
        this.context = context;
        this.iconPack = iconPack;
        this.preferences = preferences;
        this.analytics = analytics;
        this.encoder = encoder;
        this.marker = marker;
        this.widgetPrefs = widgetPrefs;
        this.bootstrap = bootstrap;
        this.resourceCache = resourceCache;
        this.adapter = adapter;
        this.animationPool = animationPool;
        this.services = services;
        this.reporter = reporter;
        this.calendarEvents = calendarEvents;
        this.feedDeps = feedDeps;
        this.EVENT_PROJECTION = EVENT_PROJECTION;
        this.EVENT_BASIC_PROJECTION = EVENT_BASIC_PROJECTION;
    }
}
