package app.launcher;

import android.content.Context;

/** What an item list's loading row is built with: the context and the notification dots service. */
public final class Badge {
    public final Context context;
    public final Tagged scope;

    public Badge(Context context, Tagged scope) {
        this.context = context;
        this.scope = scope;
    }
}
