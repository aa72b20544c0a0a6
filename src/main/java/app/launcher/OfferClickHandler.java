package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

import java.util.Locale;

/**
 * A purchase sheet's offer button (kind 4 the primary offer, 5 the secondary one, 0 the promo sheet's offer). Pro stays unpaid: the
 * billing stand-in starts no purchase flow, so the click is logged and the screen shows its state again.
 */
public final class OfferClickHandler implements View.OnClickListener {
    public final OfferPair offer;
    public final int kind;

    public OfferClickHandler(OfferPair offer, int kind) {
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        offerClicked(controllerOf(view.getContext()), this.offer);
    }

    static void offerClicked(ProPurchaseController controller, OfferPair offer) {
        if (controller == null) {
            return;
        }
        String period = offer.current.period.name().toLowerCase(Locale.ROOT);
        ProFeaturePresenter.logEvent(controller.coroutineScope, "pro_purchase_clicked_" + period);
        controller.restartObserving();
    }

    /** The controller of the Pro screen that shows the view. */
    static ProPurchaseController controllerOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof PurchaseProActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof PurchaseProActivity ? ((PurchaseProActivity) context).purchaseController : null;
    }
}
