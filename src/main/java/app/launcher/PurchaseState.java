package app.launcher;

/** Base of the states the Pro purchase screen shows (idle, all plans, billing not ready, details not loaded, ...). */
public abstract class PurchaseState {
    /** The offers this state shows (the states with loaded prices); null for the others. */
    public ContentCache getData() {
        return this instanceof PricesLoadedEvent ? ((PricesLoadedEvent) this).getOffers() : null;
    }
}
