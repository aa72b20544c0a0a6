package app.launcher;

/** What the purchase sheets are built with: the purchase screen config, the price formatter and the purchase callbacks. */
public class DialogHost {
    public final PurchaseScreenConfig config;
    public final PriceFormatter preferences;
    public final PurchaseSource callbacks;

    public DialogHost(PurchaseScreenConfig config, PriceFormatter preferences, PurchaseSource callbacks) {
        this.config = config;
        this.preferences = preferences;
        this.callbacks = callbacks;
    }
}
