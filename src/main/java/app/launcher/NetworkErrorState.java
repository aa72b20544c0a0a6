package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class NetworkErrorState {
    public final PurchaseScreenConfig purchaseScreenConfig;
    public final AppContextHolder appContextHolder;

    public NetworkErrorState(PurchaseScreenConfig purchaseScreenConfig, AppContextHolder appContextHolder) {
        this.purchaseScreenConfig = purchaseScreenConfig;
        this.appContextHolder = appContextHolder;
    }
}
