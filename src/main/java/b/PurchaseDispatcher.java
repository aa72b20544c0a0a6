/*
 * Holds five injected services in public final fields and has no behaviour of its own, so anything
 * that works with it reads those fields directly.
 */
package b;

import app.launcher.ActionErrorSink;
import app.launcher.Analytics;
import app.launcher.Dispatchable;
import app.launcher.PurchaseIssueReporter;
import app.launcher.PurchaseScreenConfig;
import app.launcher.Sentinel;

/** Bound as Dispatchable (ServiceFactory kind 29); its users call nothing on it. */
public final class PurchaseDispatcher implements Dispatchable {
    public final Analytics analytics;
    public final PurchaseScreenConfig purchaseScreenConfig;
    public final Sentinel sentinel;
    public final ActionErrorSink actionErrorSink;
    public final PurchaseIssueReporter purchaseIssueReporter;

    /**
     * Stores each argument as given, with no checks, so a null argument stays null in its field.
     */
    public PurchaseDispatcher(Analytics analytics, PurchaseScreenConfig purchaseScreenConfig, Sentinel sentinel, ActionErrorSink actionErrorSink,
            PurchaseIssueReporter purchaseIssueReporter) {
        this.analytics = analytics;
        this.purchaseScreenConfig = purchaseScreenConfig;
        this.sentinel = sentinel;
        this.actionErrorSink = actionErrorSink;
        this.purchaseIssueReporter = purchaseIssueReporter;
    }
}
