package app.launcher;

import android.view.View;

/** The buttons of a purchase info sheet: kind 0 "learn more" (Pro without Google Play services), 10 "resubscribe". */
public final class SheetClickHandler implements View.OnClickListener {
    public final int kind;
    public final PurchaseInfoView sheet;

    public SheetClickHandler(int kind, PurchaseInfoView sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LinkOpener.openUrl(this.sheet.hostActivity, "https://help.launcher.example/article/82-pro-without-google-services");
                return;
            default:
                // Resubscribing buys the subscription again: the sheet's primary offer.
                ContentCache offers = this.sheet.presenter.getOffers();
                OfferPair primary = offers != null ? (OfferPair) offers.primaryOffer : null;
                if (primary != null) {
                    OfferClickHandler.offerClicked(this.sheet.purchaseViewModel, primary);
                }
        }
    }
}
