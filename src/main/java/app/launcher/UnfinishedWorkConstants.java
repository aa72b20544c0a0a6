/*
 * Static constants for unfinished work: a default id of 0, and a timeout of one hour, which is
 * 3,600,000 milliseconds.
 */
package app.launcher;

import java.util.concurrent.TimeUnit;

public abstract class UnfinishedWorkConstants {
    public static final int DEFAULT_ID;
    public static final long UNFINISHED_WORK_TIMEOUT_MILLIS;

    static {
        DEFAULT_ID = 0;
        AppStateHolder.truncateLabel("UnfinishedWorkListener");
        UNFINISHED_WORK_TIMEOUT_MILLIS = TimeUnit.HOURS.toMillis(1);
    }
}
