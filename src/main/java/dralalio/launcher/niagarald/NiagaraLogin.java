package dralalio.launcher.niagarald;

import app.launcher.ProPurchaseController;
import app.launcher.PurchaseState;

/** The Niagara account login; its observers hear when the login state changes. */
public final class NiagaraLogin {
    public final ProPurchaseController.Listeners state = new ProPurchaseController.Listeners();

    public final void publish(PurchaseState loginState) {
        for (int i = state.listeners.size() - 1; i >= 0; i--) {
            state.listeners.get(i).onStateChanged(loginState);
        }
    }
}
