package app.launcher;

/** The Pro purchase service; its observers hear when the purchase state changes. */
public final class PurchaseService {
    public final ProPurchaseController.Listeners purchaseState = new ProPurchaseController.Listeners();

    public final void publish(PurchaseState state) {
        for (int i = purchaseState.listeners.size() - 1; i >= 0; i--) {
            purchaseState.listeners.get(i).onStateChanged(state);
        }
    }
}
