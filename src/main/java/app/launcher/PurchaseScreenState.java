package app.launcher;

/** The purchase screen's state from its config. */
public final class PurchaseScreenState {
    public final PurchaseScreenConfig purchaseScreenConfig;

    public PurchaseScreenState(PurchaseScreenConfig purchaseScreenConfig) {
        this.purchaseScreenConfig = purchaseScreenConfig;
    }
}
