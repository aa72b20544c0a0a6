package app.launcher;

import android.os.SystemClock;

/** A clock: kind 0 reads wall time, kind 1 the monotonic time since boot. */
public final class SystemClockSource {
    public final int kind;

    public SystemClockSource(int kind) {
        this.kind = kind;
    }

    public final long getTime() {
        return kind == 1 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
