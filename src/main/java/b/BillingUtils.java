package b;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

/** What the subscription gate stores of a billing purchase: one product per purchase, "" for no order id. */
public final class BillingUtils {
    private BillingUtils() {
    }

    public static String productId(Purchase purchase) {
        return purchase.getProducts().get(0);
    }

    public static String historyProductId(PurchaseHistoryRecord record) {
        return record.getProducts().get(0);
    }

    public static String orderId(Purchase purchase) {
        String orderId = purchase.getOrderId();
        return orderId != null ? orderId : "";
    }
}
