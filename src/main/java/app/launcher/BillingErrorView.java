/*
 * A purchase sheet variant that shows every plan rather than only subscriptions and reports trial
 * eligibility from a flag the constructor sets to true. Once offers have loaded, it shows the
 * primary button with the formatted offer and a click handler for it.
 */
package app.launcher;

import android.widget.TextView;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

public final class BillingErrorView extends PurchasePlanSheet {
    public final boolean proUnlocked;

    @Override
    public final boolean getOnlyShowSubPlan() {
        return false;
    }
    @Override
    public final boolean isTrialEligible() {
        return proUnlocked;
    }

    @Override
    public final void bindContent() {
        super.bindContent();
        ContentCache loadResult = this.presenter.getOffers();
        // Offers may not be loaded yet. With no cache or no content, the button keeps whatever
        // state the base bindContent gave it.
        OfferPair offerPair = loadResult != null ? (OfferPair) loadResult.content : null;
        if (offerPair != null) {
            TextView textView = this.primaryButton;
            // 0 is View.VISIBLE.
            textView.setVisibility(0);
            textView.setText(formatOffer(offerPair, null));
            textView.setOnClickListener(new OfferClickHandler(offerPair, 1));
        }
    }

    public BillingErrorView(PurchaseProActivity purchaseProActivity, PricesLoadedEvent pricesLoadedEvent, DialogHost dialogHost) {
        super(purchaseProActivity, pricesLoadedEvent, dialogHost);
        this.proUnlocked = true;
    }
}
