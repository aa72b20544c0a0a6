/*
 * Takes the wrapper's remote service under its lock, then asks that service to show in-app
 * messages for the activity's package. When no service is set, or the call throws, it reports the
 * failure through the wrapper's reportError instead.
 */
package app.launcher;

import android.app.Activity;
import android.os.Bundle;

/** Asks the store's billing service to show its in-app messages over the activity; the answer goes to the receiver. */
public final class BillingRunnable implements Runnable {
    public final BillingClientWrapper wrapper;
    public final Bundle params;
    public final Activity activity;
    public final InAppMessageReceiver receiver;

    public BillingRunnable(BillingClientWrapper wrapper, Bundle params, Activity activity, InAppMessageReceiver receiver) {
        this.wrapper = wrapper;
        this.params = params;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Object service;
        // Only the read happens under the lock, so the lock is not held during the remote call.
        synchronized (wrapper.lock) {
            service = wrapper.remoteService;
        }
        if (service == null) {
            // The reportError shown only logs this, so the receiver gets no answer on this path.
            wrapper.reportError(receiver, BillingResponses.context, 119, null);
            return;
        }
        try {
            ((RemoteService) service).showInAppMessages(activity.getPackageName(), params, receiver);
        } catch (Exception e) {
            // The exception is passed on so the log keeps its stack trace.
            wrapper.reportError(receiver, BillingResponses.ERROR, 62, e);
        }
    }
}
