/*
 * Holds the seven collaborators that presenting the purchase screen uses, exactly as the
 * constructor receives them. It has no behaviour of its own, so each public final field is just
 * what the caller passed.
 */
package app.launcher;

/** Presents the purchase screen. */
public final class PurchasePresenter {
    public final PurchaseScreenConfig purchaseScreenConfig;
    public final Sentinel sentinel;
    public final PurchaseCatalog purchaseCatalog;
    public final Analytics analytics;
    public final AnalyticsTracker analyticsTracker;
    public final ActionErrorSink actionErrorSink;
    public final PurchaseIssueReporter purchaseIssueReporter;

    /**
     * Each argument is stored as given, with no null check. Users read the public final fields
     * directly.
     */
    public PurchasePresenter(
            PurchaseScreenConfig purchaseScreenConfig,
            Sentinel sentinel,
            PurchaseCatalog purchaseCatalog,
            Analytics analytics,
            AnalyticsTracker analyticsTracker,
            ActionErrorSink actionErrorSink,
            PurchaseIssueReporter purchaseIssueReporter) {
        this.purchaseScreenConfig = purchaseScreenConfig;
        this.sentinel = sentinel;
        this.purchaseCatalog = purchaseCatalog;
        this.analytics = analytics;
        this.analyticsTracker = analyticsTracker;
        this.actionErrorSink = actionErrorSink;
        this.purchaseIssueReporter = purchaseIssueReporter;
    }
}
