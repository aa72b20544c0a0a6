package app.launcher;

import android.content.Context;

/** The request an image load runs for; its context gives the resources the result is made with. */
public final class LaunchState {
    public final Context context;

    public LaunchState(Context context) {
        this.context = context;
    }
}
