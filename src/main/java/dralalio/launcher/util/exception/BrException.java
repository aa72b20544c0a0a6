package dralalio.launcher.util.exception;

import app.launcher.AppContextHolder;
import app.launcher.ConnectivityMonitor;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;

/** A Play Billing call answered with a response code other than OK. */
public final class BrException extends RuntimeException {
    public final BillingResult billingResult;

    public BrException(BillingResult billingResult) {
        super("Billing response " + billingResult.getResponseCode() + ": " + billingResult.getDebugMessage());
        this.billingResult = billingResult;
    }

    /** True when the call failed for lack of network, so that it is worth retrying once the device is online. */
    public final boolean isRecoverable(AppContextHolder connectivity) {
        int code = this.billingResult.getResponseCode();
        return code == BillingResponseCode.NETWORK_ERROR
                || (code == BillingResponseCode.SERVICE_UNAVAILABLE && !((ConnectivityMonitor) connectivity).isOnline());
    }

    public final boolean isRetryable(AppContextHolder connectivity) {
        return isRecoverable(connectivity);
    }
}
