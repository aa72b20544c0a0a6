package app.launcher;

import android.content.Context;

/** Holds the application context that the icon pack loaders read. */
public final class Cleaner implements ThirdBoundType {
    public final Context context;

    public Cleaner(Context context) {
        this.context = context;
    }
}
