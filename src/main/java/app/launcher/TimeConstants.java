/*
 * Computes one day in milliseconds, 86,400,000, once at class initialization.
 */
package app.launcher;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final long ONE_DAY_MILLIS;

    static {
        TimeUnit DAYS = TimeUnit.DAYS;
        ONE_DAY_MILLIS = DAYS.toMillis(1L);
    }
}
