package dralalio.launcher.notification;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.graphics.drawable.Drawable;

/**
 * An action shown with a notification besides its own: a title, an icon (may be null) and the intent it
 * sends; the reply input is null for the actions suggested from the notification's text.
 */
public final class ShortcutItem {
    public final RemoteInput remoteInput;
    public final CharSequence title;
    public final Drawable icon;
    public final PendingIntent intent;

    public ShortcutItem(RemoteInput remoteInput, CharSequence title, Drawable icon, PendingIntent intent) {
        this.remoteInput = remoteInput;
        this.title = title;
        this.icon = icon;
        this.intent = intent;
    }
}
