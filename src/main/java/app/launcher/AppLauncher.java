/*
 * Gathers six services for launching apps and the purchase screen as public final fields, filled
 * once by the constructor; the class itself launches nothing and calls none of them.
 */
package app.launcher;

/** Launches apps and the purchase screen, reporting errors. */
public final class AppLauncher {
    public final PurchaseScreenConfig purchaseScreenConfig;
    public final Channel channel;
    public final Analytics analytics;
    public final Sentinel sentinel;
    public final ActionErrorSink actionErrorSink;
    public final PurchaseIssueReporter purchaseIssueReporter;

    /**
     * Each field takes the argument of the same name as passed; since nothing is checked, a null
     * argument stays null in its field.
     */
    public AppLauncher(
            PurchaseScreenConfig purchaseScreenConfig,
            Channel channel,
            Analytics analytics,
            Sentinel sentinel,
            ActionErrorSink actionErrorSink,
            PurchaseIssueReporter purchaseIssueReporter) {
        this.purchaseScreenConfig = purchaseScreenConfig;
        this.channel = channel;
        this.analytics = analytics;
        this.sentinel = sentinel;
        this.actionErrorSink = actionErrorSink;
        this.purchaseIssueReporter = purchaseIssueReporter;
    }
}
