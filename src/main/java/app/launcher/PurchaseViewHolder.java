package app.launcher;

import android.app.Activity;

/** The purchase screen's views as its click handlers read them: the screen's model and the activity it is shown in. */
public final class PurchaseViewHolder {
    public final ProPurchaseController purchaseViewModel;
    public final Activity hostActivity;

    public PurchaseViewHolder(ProPurchaseController purchaseViewModel, Activity hostActivity) {
        this.purchaseViewModel = purchaseViewModel;
        this.hostActivity = hostActivity;
    }
}
