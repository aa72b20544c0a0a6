/*
 * Holds the banner's configuration and five services as public final fields that its holders read
 * directly; no method here uses them.
 */
package app.launcher;

/** The container's holder of what the Pro screen's Update banner needs. */
public final class UpdateStateModel {
    public final PurchaseScreenConfig settings;
    public final Analytics analyticsService;
    public final AnalyticsTracker eventTracker;
    public final ActionRegistry linkOpener;
    public final AppScope appScope;
    public final PurchaseIssueReporter emailSender;

    /**
     * Arguments are assigned by position without checks; each field keeps its parameter's name,
     * not its type's name.
     */
    public UpdateStateModel(PurchaseScreenConfig settings, Analytics analyticsService, AnalyticsTracker eventTracker,
            ActionRegistry linkOpener, AppScope appScope, PurchaseIssueReporter emailSender) {
        this.settings = settings;
        this.analyticsService = analyticsService;
        this.eventTracker = eventTracker;
        this.linkOpener = linkOpener;
        this.appScope = appScope;
        this.emailSender = emailSender;
    }
}
