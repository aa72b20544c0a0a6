/*
 * Groups the prompt's purchase-screen configuration with five reporting services as public final
 * fields; the constructor is the only code, so holders read the fields directly and nothing here
 * changes them later.
 */
package app.launcher;

/** The update prompt's state and the services it reports to. */
public final class UpdatePromptState {
    public final PurchaseScreenConfig purchaseScreenConfig;
    public final Analytics analytics;
    public final AnalyticsTracker analyticsTracker;
    public final Sentinel sentinel;
    public final ActionErrorSink actionErrorSink;
    public final PurchaseIssueReporter purchaseIssueReporter;

    /**
     * Each argument is stored unchanged in the field of the same name; none is checked, so a null
     * argument stays null.
     */
    public UpdatePromptState(
            PurchaseScreenConfig purchaseScreenConfig,
            Analytics analytics,
            AnalyticsTracker analyticsTracker,
            Sentinel sentinel,
            ActionErrorSink actionErrorSink,
            PurchaseIssueReporter purchaseIssueReporter) {
        this.purchaseScreenConfig = purchaseScreenConfig;
        this.analytics = analytics;
        this.analyticsTracker = analyticsTracker;
        this.sentinel = sentinel;
        this.actionErrorSink = actionErrorSink;
        this.purchaseIssueReporter = purchaseIssueReporter;
    }
}
