/*
 * Carries the same seven services that ChallengeBanner's constructor takes besides the activity
 * and the challenge state, each set once and final.
 */
package app.launcher;

/** The container's holder of what the Pro screen's Challenge banner needs. */
public final class ChallengeStateModel {
    public final PurchaseScreenConfig settings;
    public final Analytics analyticsService;
    public final AnalyticsTracker eventTracker;
    public final ActionRegistry linkOpener;
    public final Events deeplinkOpener;
    public final AppScope appScope;
    public final PurchaseIssueReporter emailSender;

    /**
     * The parameter order differs from ChallengeBanner's, so values must be passed on by name, not
     * by position.
     */
    public ChallengeStateModel(PurchaseScreenConfig settings, Analytics analyticsService, AnalyticsTracker eventTracker,
            ActionRegistry linkOpener, Events deeplinkOpener, AppScope appScope, PurchaseIssueReporter emailSender) {
        this.settings = settings;
        this.analyticsService = analyticsService;
        this.eventTracker = eventTracker;
        this.linkOpener = linkOpener;
        this.deeplinkOpener = deeplinkOpener;
        this.appScope = appScope;
        this.emailSender = emailSender;
    }
}
