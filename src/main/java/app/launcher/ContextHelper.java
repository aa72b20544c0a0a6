package app.launcher;

import android.content.Context;

/** What the container builds under this name: the services it is handed. */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
