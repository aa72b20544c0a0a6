// A plain stand-in for Google Play Billing, which isn't served here. Only what the launcher calls;
// the store it stands for holds no purchases, so it answers "unpaid".
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetailsResult {
    private final BillingResult billingResult;
    private final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    /** Null when the call did not succeed. */
    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }
}
