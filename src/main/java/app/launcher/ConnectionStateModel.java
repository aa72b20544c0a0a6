package app.launcher;

/** The container's holder of what the Pro screen's ConnectionState banner needs. */
public final class ConnectionStateModel {
    public final PurchaseScreenConfig settings;

    public ConnectionStateModel(PurchaseScreenConfig settings) {
        this.settings = settings;
    }
}
