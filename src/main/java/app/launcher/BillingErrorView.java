package app.launcher;

import android.widget.TextView;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

public final class BillingErrorView extends DeviceState {
    public final boolean proUnlocked;

    @Override
    public final boolean isExpandable() {
        return false;
    }
    @Override
    public final boolean isProUnlocked() {
        return proUnlocked;
    }

    @Override
    public final void bindPurchaseState() {
        super.bindPurchaseState();
        LoadResult loadResult = IconSourceKt.getLatestResult();
        OfferPair offerPair = loadResult != null ? (OfferPair) loadResult.value : null;
        if (offerPair != null) {
            TextView textView = this.offerTextView;
            textView.setVisibility(0);
            textView.setText(buildOfferLabel(offerPair, null));
            textView.setOnClickListener(new ProClickListener(offerPair, 1));
        }
    }

    public BillingErrorView(PurchaseProActivity purchaseProActivity, PricesLoadedEvent pricesLoadedEvent, DialogHost dialogHost) {
        super(purchaseProActivity, pricesLoadedEvent, dialogHost);
        this.proUnlocked = true;
    }
}
