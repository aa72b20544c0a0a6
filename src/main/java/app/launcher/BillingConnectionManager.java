package app.launcher;

import java.util.ArrayList;

/** The billing connection's observers: the Pro screen's controller registers while the screen is started. */
public final class BillingConnectionManager {
    public final ArrayList<Object> listeners = new ArrayList<>();

    /** Tells the observers that are purchase state listeners that the connection state changed. */
    public final void notifyListeners(PurchaseState state) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            Object listener = listeners.get(i);
            if (listener instanceof PurchaseStateListener) {
                ((PurchaseStateListener) listener).onStateChanged(state);
            }
        }
    }
}
