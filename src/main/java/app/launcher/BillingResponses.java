package app.launcher;

import com.android.billingclient.api.BillingClient;

/** The answers of the store's billing calls: a response code from BillingClient.BillingResponseCode and a message. */
public final class BillingResponses {
    /** The store's service failed the call. */
    public static final BillingResponses ERROR = new BillingResponses(BillingClient.BillingResponseCode.ERROR, "An internal error occurred.");
    /** The call failed on the way to the store's service (it was disconnected or went away). */
    public static final BillingResponses WARNING = new BillingResponses(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    /** The client is not connected to the store's service (or it lacks the feature). */
    public static final BillingResponses context = new BillingResponses(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");

    public final int responseCode;
    public final String debugMessage;

    public BillingResponses(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
