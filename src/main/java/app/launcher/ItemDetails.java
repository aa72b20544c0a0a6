package app.launcher;

import android.app.Notification;
import android.os.Bundle;

/** What a notification says: its title (the conversation's, for a conversation) and its text. */
public final class ItemDetails {
    public final CharSequence label;
    public final CharSequence text;
    /** The conversation's title as text, which names the conversation in the batch summary. */
    public final String conversationId;
    /** The notification's time as relative text, when the row shows it (AlertEntry.getContent), else null. */
    public final RelativeTime relativeText;

    public ItemDetails(CharSequence label, CharSequence text) {
        this(label, text, null);
    }

    public ItemDetails(CharSequence label, CharSequence text, RelativeTime relativeText) {
        this.label = label;
        this.text = text;
        this.conversationId = label != null ? label.toString() : null;
        this.relativeText = relativeText;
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
