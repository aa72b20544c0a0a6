package app.launcher;

import android.content.Context;

/** A running step of a screen: its context, the owner whose scope reports on it and the value it works on. */
public final class ProgressState {
    public final Context context;
    public final Object owner;
    public final Object value;

    public ProgressState(Context context, Object owner, Object value) {
        this.context = context;
        this.owner = owner;
        this.value = value;
    }
}
