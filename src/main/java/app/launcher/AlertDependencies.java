package app.launcher;

/** What the notification rows are built with: an app popup's alert rows (AlertSelector) and the batched notification cells. */
public final class AlertDependencies implements EntryRepository {
    public final Tagged tagged;
    public final IconSource events;
    public final AlertTimeSource alertTimeSource;
    public final UserProfileManager userProfileManager;
    /** The same services under the names the batched notification cells read. */
    public final IconSource actionHandler;
    public final AlertTimeSource formatter;
    public final UserProfileManager iconLoader;
    public final Tagged settings;

    public AlertDependencies(Tagged tagged, IconSource events, AlertTimeSource alertTimeSource, UserProfileManager userProfileManager) {
        this.tagged = tagged;
        this.events = events;
        this.alertTimeSource = alertTimeSource;
        this.userProfileManager = userProfileManager;
        this.actionHandler = events;
        this.formatter = alertTimeSource;
        this.iconLoader = userProfileManager;
        this.settings = tagged;
    }
}
