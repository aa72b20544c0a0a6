/*
 * Runnable base that records wall-clock and elapsed-realtime creation times, then runs doWork
 * unless its host WorkTask is cancelled.
 */
package app.launcher;

import android.os.SystemClock;

public abstract class TimedTask implements Runnable {
    public final WorkTask host;
    public final long creationTimeMillis;
    public final long creationElapsedRealtime;
    public final boolean repeatable;

    public abstract void doWork();

    public TimedTask(WorkTask workTask, boolean z) {
        this.host = workTask;
        this.creationTimeMillis = System.currentTimeMillis();
        this.creationElapsedRealtime = SystemClock.elapsedRealtime();
        this.repeatable = z;
    }

    @Override
    public final void run() {
        if (this.host.cancelled) {
            onCancelled();
            return;
        }
        try {
            doWork();
        } catch (Exception e) {
            // A failure is passed to the host with the repeatable flag. Then onCancelled runs, the
            // same hook used for a cancelled host.
            this.host.handleError(e, false, this.repeatable);
            onCancelled();
        }
    }

    public void onCancelled() {
    }
}
