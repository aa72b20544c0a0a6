package app.launcher;

import com.android.billingclient.api.BillingResult;
import kotlinx.coroutines.CompletableDeferred;

/** Waits for the answer of one billing call (a consume or an in-app message): completes the deferred with it. */
public final class ExtendedBillingClientWrapper {
    public final CompletableDeferred<BillingResult> result;

    public ExtendedBillingClientWrapper(CompletableDeferred<BillingResult> result) {
        this.result = result;
    }

    public void onBillingResult(BillingResult billingResult) {
        result.complete(billingResult);
    }
}
