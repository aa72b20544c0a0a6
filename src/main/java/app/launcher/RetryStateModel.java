package app.launcher;

/** The container's holder of what the Pro screen's RetryState banner needs. */
public final class RetryStateModel {
    public final PurchaseScreenConfig settings;

    public RetryStateModel(PurchaseScreenConfig settings) {
        this.settings = settings;
    }
}
