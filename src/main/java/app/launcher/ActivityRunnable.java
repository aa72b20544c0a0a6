package app.launcher;

import android.app.Activity;

import dralalio.launcher.util.SwitchCaseException;

/** Work posted to an activity's thread; the kind says which. 0: recreating it (a theme change). */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityRunnable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new SwitchCaseException(kind);
        }
        if (!activity.isFinishing()) {
            activity.recreate();
        }
    }
}
