/*
 * Pairs a tag with the time since boot, read by SystemClock.elapsedRealtime at construction, after
 * calling getSettings on the given ServiceContext.
 */
package app.launcher;

import android.os.SystemClock;

public final class TimestampedTag {
    public final String tag;
    public final long creationTime;

    public TimestampedTag(
            final ServiceContext configHolder,
            final String tag
    ) {
        this.tag = tag;
        configHolder.getSettings();
        creationTime = SystemClock.elapsedRealtime();
    }
}
