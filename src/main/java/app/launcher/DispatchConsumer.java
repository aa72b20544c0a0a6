/*
 * A single Consumer that routes a callback value to one of four receivers, chosen by
 * discriminator, so one class serves both location and billing callbacks. The target is cast
 * separately in each case. It must match the discriminator, or accept throws ClassCastException.
 */
package app.launcher;

import com.android.billingclient.api.BillingResult;
import android.location.Location;

import dralalio.launcher.weather.location.ExpectedNoLocationException;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {

    public final int discriminator;
    public final Object target; // receiver type depends on the discriminator

    public DispatchConsumer(int discriminator, Object obj) {
        this.discriminator = discriminator;
        target = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (discriminator) {
            case 0: {
                Location location = (Location) obj;
                // A null location still resumes the continuation, but with a FailureResult that
                // wraps ExpectedNoLocationException, so the waiter gets a failure rather than a
                // null.
                if (location == null) {
                    ExpectedNoLocationException th = new ExpectedNoLocationException(1,
                            new NullPointerException("location null"), null);
                    ((PendingContinuation) target).resume(new FailureResult(th));
                } else {
                        ((PendingContinuation) target).resume(location);
                }
                break;
            }
            case 1: {
                BillingResult billingResult = (BillingResult) obj;
                ((ProductDetailsRequest) target).tag(billingResult, new ArrayList());
                break;
            }
            case 2: {
                ((AcknowledgeRequest) target).onBillingResult((BillingResult) obj);
                break;
            }
            // Every other discriminator, including 3 and negative values, lands here.
            default: {
                ((ExtendedBillingClientWrapper) target).onBillingResult((BillingResult) obj);
                break;
            }
        }
    }

}
