package app.launcher;

/** The Pro screen's view model (PurchaseViewModel): the session's action item with the analytics. */
public final class SessionHandler implements PurchaseViewModel {
    public final ActionItem actionItem;
    public final Analytics analytics;

    public SessionHandler(ActionItem actionItem, Analytics analytics) {
        this.actionItem = actionItem;
        this.analytics = analytics;
    }
}
