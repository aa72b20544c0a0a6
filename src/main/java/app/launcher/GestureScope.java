package app.launcher;

import android.content.Context;

/** The context a row's gestures (drop, click) are handled in. */
public final class GestureScope {
    public final Context context;

    public GestureScope(Context context) {
        this.context = context;
    }
}
