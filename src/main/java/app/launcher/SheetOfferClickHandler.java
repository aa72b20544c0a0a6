package app.launcher;

import android.view.View;

/** An offer button of a purchase info sheet (kind 9: the secondary offer beside "resubscribe"). */
public final class SheetOfferClickHandler implements View.OnClickListener {
    public final OfferPair offer;
    public final int kind;
    public final PurchaseInfoView sheet;

    public SheetOfferClickHandler(OfferPair offer, int kind, PurchaseInfoView sheet) {
        this.offer = offer;
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        OfferClickHandler.offerClicked(OfferClickHandler.controllerOf(view.getContext()), this.offer);
    }
}
