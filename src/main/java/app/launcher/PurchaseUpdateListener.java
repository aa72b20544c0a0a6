package app.launcher;

import java.util.Collection;

/** Told when the stored purchases change (Sentinel.subscribe). */
public interface PurchaseUpdateListener {
    void onPurchasesUpdated(Collection<b.StoredPurchase> purchases);
}
