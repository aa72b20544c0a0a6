// A plain stand-in for Google Play Billing, which isn't served here. Only what the launcher calls;
// the store it stands for holds no purchases, so it answers "unpaid".
package com.android.billingclient.api;

import java.util.List;

/** A purchase as the store reports it. The stand-in's store holds none; a test may build one. */
public final class Purchase {
    private final String purchaseToken;
    private final List<String> products;
    private final String orderId;
    private final long purchaseTime;
    private final int purchaseState;
    private final boolean acknowledged;
    private final boolean autoRenewing;

    public Purchase(String purchaseToken, List<String> products, String orderId, long purchaseTime,
            int purchaseState, boolean acknowledged, boolean autoRenewing) {
        this.purchaseToken = purchaseToken;
        this.products = products;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.autoRenewing = autoRenewing;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
