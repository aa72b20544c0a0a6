/*
 * Groups the purchase screen config, account session, alert time source and analytics, which the
 * constructor stores as given with no null checks.
 */
package app.launcher;

public final class ClientSession {
    public final AccountSession session;
    public final Analytics2 analytics;
    public final AlertTimeSource timeSource;
    public final PurchaseScreenConfig config;

    public ClientSession(PurchaseScreenConfig config,
                         AccountSession session, AlertTimeSource timeSource, Analytics2 analytics) {
        this.config = config;
        this.session = session;
        this.timeSource = timeSource;
        this.analytics = analytics;
    }
}
