package app.launcher;

import android.app.Notification;
import android.os.Bundle;

/** What a notification says: its title (the conversation's, for a conversation) and its text. */
public final class ItemDetails {
    public final CharSequence label;
    public final CharSequence text;

    public ItemDetails(CharSequence label, CharSequence text) {
        this.label = label;
        this.text = text;
    }

    public static ItemDetails of(Notification notification) {
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE);
        if (title == null) {
            title = extras.getCharSequence(Notification.EXTRA_TITLE);
        }
        return new ItemDetails(title, extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
