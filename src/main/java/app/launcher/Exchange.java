package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class Exchange {
    public final NotificationStore notificationStore;
    public final Tagged tagged;
    public final ExchangeConfig exchangeConfig;
    public final ExchangeQueue exchangeQueue;
    public final HomeCursor homeCursor;
    public final Allocator allocator;
    public final HomeController homeController;
    public final ConnectivityHolder apiClient;
    public final AppCoroutineScope appCoroutineScope;
    public final BadgeStyle badgeStyle;
    public final Badge badge;

    public Exchange(NotificationStore notificationStore, Tagged tagged, ExchangeConfig exchangeConfig, ExchangeQueue exchangeQueue, HomeCursor homeCursor, Allocator allocator, HomeController homeController, ConnectivityHolder apiClient, AppCoroutineScope appCoroutineScope, BadgeStyle badgeStyle, Badge badge) {
        this.notificationStore = notificationStore;
        this.tagged = tagged;
        this.exchangeConfig = exchangeConfig;
        this.exchangeQueue = exchangeQueue;
        this.homeCursor = homeCursor;
        this.allocator = allocator;
        this.homeController = homeController;
        this.apiClient = apiClient;
        this.appCoroutineScope = appCoroutineScope;
        this.badgeStyle = badgeStyle;
        this.badge = badge;
    }
}
