/*
 * Bundles five services into one immutable value: the constructor stores each argument unchanged
 * in a public final field, and nothing here reads, checks or calls them, so a null passed in stays
 * null.
 */
package app.launcher;

/** The container's holder of what the Pro screen's account error banner needs. */
public final class AccountErrorModel {
    public final PurchaseScreenConfig settings;
    public final PurchaseIssueReporter emailSender;
    public final Analytics analyticsService;
    public final ActionRegistry linkOpener;
    public final AppScope appScope;

    public AccountErrorModel(PurchaseScreenConfig settings, PurchaseIssueReporter emailSender,
            Analytics analyticsService, ActionRegistry linkOpener, AppScope appScope) {
        this.settings = settings;
        this.emailSender = emailSender;
        this.analyticsService = analyticsService;
        this.linkOpener = linkOpener;
        this.appScope = appScope;
    }
}
