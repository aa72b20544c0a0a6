package app.launcher;

import android.app.Activity;

/** The activity a Play services client is bound to (GoogleApi's activity argument); null for a client of the application. */
public final class LogSession {
    public final Activity activity;

    public LogSession(Activity activity) {
        this.activity = activity;
    }
}
