/*
 * Applies big-text styling: setSchema wraps the platform builder held by the compat builder in a
 * BigTextStyle, clearing the expanded title and setting bigText.
 */
package app.launcher;

import android.app.Notification;

public final class NotificationBigTextStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final String getTypeName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void setSchema(DatabaseFileUtils compatBuilder) {
        new Notification.BigTextStyle((Notification.Builder) compatBuilder.builder).setBigContentTitle(null).bigText(this.bigText);
    }

    public NotificationBigTextStyle(int kind, boolean flag) {
        super(kind, flag);
    }
}
