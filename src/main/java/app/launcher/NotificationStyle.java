package app.launcher;

/**
 * A notification style (NotificationCompat.Style): names its compat class and applies itself to the
 * platform builder that a {@link DatabaseFileUtils} carries.
 */
public abstract class NotificationStyle {
    public final int kind;

    public NotificationStyle(int kind, boolean flag) {
        this.kind = kind;
    }

    public abstract String getTypeName();

    public abstract void setSchema(DatabaseFileUtils compatBuilder);
}
