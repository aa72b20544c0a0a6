// A plain stand-in for Google Play Billing, which isn't served here. Only what the launcher calls;
// the store it stands for holds no purchases, so it answers "unpaid".
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** What launchBillingFlow is asked to buy: the products with their offers, and the subscription it replaces. */
public final class BillingFlowParams {
    /** Whether the first product names the package it is sold for. */
    public boolean hasIdentifier;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ArrayList<Object> extraDetails;
    public List<ProductDetailsParams> productDetailsParamsList;

    /** One product to buy and the token of the offer it is bought by. */
    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }

    /** The subscription purchase that the new one replaces, and how. */
    public static final class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public int replacementMode;

        public static final class Builder {
            public String oldPurchaseToken;
            public int replacementMode;
            /** No old purchase needs to be named (a first purchase). */
            public boolean optional;
        }
    }
}
