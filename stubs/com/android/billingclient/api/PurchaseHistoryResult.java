// A plain stand-in for Google Play Billing, which isn't served here. Only what the launcher calls;
// the store it stands for holds no purchases, so it answers "unpaid".
package com.android.billingclient.api;

import java.util.List;

public final class PurchaseHistoryResult {
    private final BillingResult billingResult;
    private final List<PurchaseHistoryRecord> purchaseHistoryRecordList;

    public PurchaseHistoryResult(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
        this.billingResult = billingResult;
        this.purchaseHistoryRecordList = purchaseHistoryRecordList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    /** Null when the call did not succeed. */
    public List<PurchaseHistoryRecord> getPurchaseHistoryRecordList() {
        return purchaseHistoryRecordList;
    }
}
