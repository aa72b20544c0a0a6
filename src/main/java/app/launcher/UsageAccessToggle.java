package app.launcher;

import android.content.Context;

/** Launcher-wide actions of the advanced settings, run on the main thread by runner. */
public final class UsageAccessToggle {
    public final Context context;
    public final TaskRunner runner;

    public UsageAccessToggle(Context context) {
        this.context = context;
        this.runner = new TaskRunner();
    }
}
