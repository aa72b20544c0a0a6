/*
 * Bundles seven collaborators of distinct types, passed once to the constructor and exposed as
 * public final fields that cannot be reassigned afterwards.
 */
package app.launcher;

public final class AccuracyFlags {
    public final PurchaseScreenConfig bearingAccuracy;
    public final Sentinel speedAccuracy;
    public final BillingCoordinator verticalAccuracy;
    public final Analytics hasBearingAccuracy;
    public final AnalyticsTracker hasSpeedAccuracy;
    public final ActionErrorSink hasVerticalAccuracy;
    public final Feed clearSpeedFlag;

    /**
     * The nth parameter is stored in the nth declared field. Every type differs, so a call with
     * arguments in the wrong order fails to compile instead of mixing up references.
     */
    public AccuracyFlags(PurchaseScreenConfig purchaseScreenConfig, Sentinel sentinel, BillingCoordinator billingCoordinator, Analytics analytics, AnalyticsTracker analyticsTracker, ActionErrorSink actionErrorSink, Feed feed) {
        this.bearingAccuracy = purchaseScreenConfig;
        this.speedAccuracy = sentinel;
        this.verticalAccuracy = billingCoordinator;
        this.hasBearingAccuracy = analytics;
        this.hasSpeedAccuracy = analyticsTracker;
        this.hasVerticalAccuracy = actionErrorSink;
        this.clearSpeedFlag = feed;
    }
}
