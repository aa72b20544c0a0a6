package app.launcher;

/** Handles the session's action item with the analytics. */
public final class SessionHandler {
    public final ActionItem actionItem;
    public final Analytics analytics;

    public SessionHandler(ActionItem actionItem, Analytics analytics) {
        this.actionItem = actionItem;
        this.analytics = analytics;
    }
}
