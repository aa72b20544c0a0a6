/*
 * Holds the eleven services an item's popup is built with as final fields, each set once by the
 * constructor. The class has no methods, so it only passes them on as one object. It keeps
 * references to the services and does not copy them.
 */
package app.launcher;

/** What an item's popup is built with (PopupWidgetPresenter hands these on under the popup's names, in this order). */
public final class Exchange {
    public final NotificationStore context;
    public final Tagged stringGetter;
    public final ExchangeConfig registrar;
    public final ExchangeQueue launcherApps;
    public final HomeCursor iconDisplayListProvider;
    public final Allocator backupManager;
    public final HomeController bubbleHandler;
    public final ConnectivityHolder callback;
    public final AppCoroutineScope metaInfoChangeListener;
    public final BadgeStyle actionSink;
    public final Badge widgetSpacingRatio;

    /**
     * Each argument goes to the field in the same position, whatever the names say. For example,
     * apiClient is stored in callback and badge in widgetSpacingRatio, so a new field must be
     * added at the same place in both lists.
     */
    public Exchange(NotificationStore notificationStore, Tagged tagged, ExchangeConfig exchangeConfig, ExchangeQueue exchangeQueue, HomeCursor homeCursor, Allocator allocator, HomeController homeController, ConnectivityHolder apiClient, AppCoroutineScope appCoroutineScope, BadgeStyle badgeStyle, Badge badge) {
        this.context = notificationStore;
        this.stringGetter = tagged;
        this.registrar = exchangeConfig;
        this.launcherApps = exchangeQueue;
        this.iconDisplayListProvider = homeCursor;
        this.backupManager = allocator;
        this.bubbleHandler = homeController;
        this.callback = apiClient;
        this.metaInfoChangeListener = appCoroutineScope;
        this.actionSink = badgeStyle;
        this.widgetSpacingRatio = badge;
    }
}
