package app.launcher;

/** A request to enable notifications, with the title of the feature that needs them. */
public final class NotificationPrompt {
    public final int titleRes;

    public NotificationPrompt(int titleRes) {
        this.titleRes = titleRes;
    }
}
