/*
 * Holds six collaborators in public final fields that the constructor sets once, so a user of the
 * object reads them directly and none can be swapped afterwards.
 */
package app.launcher;

/** The container's holder of what the Pro screen's forced sign-out banner needs. */
public final class SignOutPromptModel {
    public final PurchaseScreenConfig settings;
    public final AccountSession accountSession;
    public final PurchaseIssueReporter emailSender;
    public final Analytics analyticsService;
    public final ActionRegistry linkOpener;
    public final AppScope appScope;

    /**
     * Each argument is stored as passed, with no null check, so a null argument reaches its field
     * unchanged.
     */
    public SignOutPromptModel(PurchaseScreenConfig settings, AccountSession accountSession,
            PurchaseIssueReporter emailSender, Analytics analyticsService, ActionRegistry linkOpener,
            AppScope appScope) {
        this.settings = settings;
        this.accountSession = accountSession;
        this.emailSender = emailSender;
        this.analyticsService = analyticsService;
        this.linkOpener = linkOpener;
        this.appScope = appScope;
    }
}
