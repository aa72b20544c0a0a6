package app.launcher;

import android.content.Context;

/** What a shortcut row is shown for: its entry, the context and the gesture scope it runs in. */
public final class ShortcutContext {
    public final AlertEntry alertEntry;
    public final Context context;
    public final GestureScope scope;
    /** The app the entry is batched under (the batched notifications group their rows by it). */
    public final IconKey preferences;
    /** The entry's notification as a card. */
    public final CardModel title;

    public ShortcutContext(AlertEntry alertEntry, Context context, GestureScope scope) {
        this.alertEntry = alertEntry;
        this.context = context;
        this.scope = scope;
        this.preferences = alertEntry.key;
        this.title = alertEntry.getCard();
    }
}
