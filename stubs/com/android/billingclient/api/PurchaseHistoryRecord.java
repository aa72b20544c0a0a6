// A plain stand-in for Google Play Billing, which isn't served here. Only what the launcher calls;
// the store it stands for holds no purchases, so it answers "unpaid".
package com.android.billingclient.api;

import java.util.List;

public final class PurchaseHistoryRecord {
    private final String purchaseToken;
    private final List<String> products;
    private final long purchaseTime;

    public PurchaseHistoryRecord(String purchaseToken, List<String> products, long purchaseTime) {
        this.purchaseToken = purchaseToken;
        this.products = products;
        this.purchaseTime = purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
