/*
 * A purchase plan sheet variant that always reports trial eligibility. After the base binding, it
 * shows the primary button with the formatted offer and an offer click handler whenever the
 * presenter has loaded offer content.
 */
package app.launcher;

import android.widget.TextView;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

public final class ProPromoHolder extends PurchasePlanSheet {
    public final boolean promoBadge;

    public ProPromoHolder(PurchaseProActivity presenter, PricesLoadedEvent paywallState, DialogHost dialogBridge) {
        super(presenter, paywallState, dialogBridge);
        // Set only here, so isTrialEligible returns true for every instance.
        this.promoBadge = true;
    }

    @Override
    public final void bindContent() {
        super.bindContent();
        ContentCache contentCache = this.presenter.getOffers();
        // A missing cache or content leaves the button as the base binding left it.
        OfferPair content = contentCache != null ? (OfferPair) contentCache.content : null;
        if (content != null) {
            TextView textView = this.primaryButton;
            // 0 is View.VISIBLE.
            textView.setVisibility(0);
            textView.setText(formatOffer(content, null));
            textView.setOnClickListener(new OfferClickHandler(content, 0));
        }
    }

    @Override
    public final boolean isTrialEligible() {
        return this.promoBadge;
    }
}
