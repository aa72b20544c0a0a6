package app.launcher;

public interface PurchaseStateListener {
    void onStateChanged(PurchaseState state);

    Object request(DeferredCollector collector);

    /** The Pro screen's name for onStateChanged. */
    default void onPurchaseStateChanged(PurchaseState state) {
        onStateChanged(state);
    }
}
