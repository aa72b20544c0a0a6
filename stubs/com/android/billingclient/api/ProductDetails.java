// A plain stand-in for Google Play Billing, which isn't served here. Only what the launcher calls;
// the store it stands for holds no purchases, so it answers "unpaid".
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }
}
