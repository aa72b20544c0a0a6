package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class NotificationChannels implements ShareCapture {
    public final AlertTimeSource alertTimeSource;
    public final IconSource iconSource;

    public NotificationChannels(AlertTimeSource alertTimeSource, IconSource iconSource) {
        this.alertTimeSource = alertTimeSource;
        this.iconSource = iconSource;
    }
}
