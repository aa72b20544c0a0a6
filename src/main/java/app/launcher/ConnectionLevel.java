package app.launcher;

import android.util.Log;

/**
 * The level WorkManager's network constraint callbacks log at; their log lines are not kept in this build,
 * only the level is read.
 */
public final class ConnectionLevel {
    public static final int DEFAULT_LEVEL = Log.DEBUG;

    private ConnectionLevel() {
    }
}
