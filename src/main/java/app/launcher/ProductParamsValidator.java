package app.launcher;

import com.android.billingclient.api.BillingFlowParams;

import java.util.function.Consumer;

/** The purchase flow's check of each product it hands to the store. */
public final class ProductParamsValidator implements Consumer<BillingFlowParams.ProductDetailsParams> {
    @Override
    public void accept(BillingFlowParams.ProductDetailsParams params) {
        if (params == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
