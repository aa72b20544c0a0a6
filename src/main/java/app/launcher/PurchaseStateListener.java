package app.launcher;

public interface PurchaseStateListener {
    void onStateChanged(PurchaseState state);

    Object request(DeferredCollector collector);
}
