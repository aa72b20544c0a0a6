/*
 * Holds one notification action: its title, pending intent, an empty extras bundle and an optional
 * icon built from a resource id.
 */
package app.launcher;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public boolean enabled;
    public final Bundle extras;
    public IconCompat icon;
    public int iconResId;
    public final boolean showsUserInterface;
    public final CharSequence title;

    public NotificationAction(int i, CharSequence charSequence, PendingIntent pendingIntent) {
        // An id of 0 means no icon and leaves iconResId at 0; any other id is wrapped by
        // IconCompat as a resource icon.
        IconCompat iconCompat = i != 0 ? IconCompat.createWithResource(null, "", i) : null;
        this.enabled = true;
        this.icon = iconCompat;
        // type 2 is a resource icon
        if (iconCompat != null && iconCompat.getType() == 2) {
            this.iconResId = iconCompat.getResId();
        }
        // The title passes through NotificationBuilder.fromCharSequence rather than being stored
        // exactly as given.
        this.title = NotificationBuilder.fromCharSequence(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = new Bundle();
        this.showsUserInterface = true;
        this.enabled = true;
    }
}
