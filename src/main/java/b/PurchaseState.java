package b;

import app.launcher.Decorator;
import app.launcher.PurchaseScreenConfig;

/** Bound as Decorator (ServiceFactory kind 28); its users call nothing on it. */
public final class PurchaseState implements Decorator {
    public final PurchaseScreenConfig purchaseScreenConfig;

    public PurchaseState(PurchaseScreenConfig purchaseScreenConfig) {
        this.purchaseScreenConfig = purchaseScreenConfig;
    }
}
