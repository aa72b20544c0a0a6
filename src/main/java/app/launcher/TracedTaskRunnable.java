/*
 * Wraps one unit of work so its outcome is delivered twice: as a result posted to live data and as
 * the completion of a future setter. When tracing is on, an Android trace section encloses the
 * whole run.
 */
package app.launcher;

import android.os.Trace;

/**
 * Runs the work inside an optional trace section and reports success or failure
 * to both the live data and the callback.
 */
public final class TracedTaskRunnable implements Runnable {
    public final TaskOwner owner;
    public final String traceName;
    public final IconDialogCallback work;
    public final MutableResultLiveData liveData;
    public final FutureSetter callback;

    public TracedTaskRunnable(
            TaskOwner owner,
            String traceName,
            IconDialogCallback work,
            MutableResultLiveData liveData,
            FutureSetter callback) {
        this.owner = owner;
        this.traceName = traceName;
        this.work = work;
        this.liveData = liveData;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The flag is read once and reused in finally, so endSection runs only when beginSection
        // did, even if tracing is switched during the run.
        boolean tracingEnabled = CoroutineLauncher.isTracingEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(CoroutineLauncher.traceLabel(this.traceName));
            }
            try {
                this.work.invoke();
                TaskSuccessResult result = TaskResults.SUCCESS;
                // postValue lets live data be updated from a background thread; the value is
                // posted before the callback completes.
                this.liveData.postValue(result);
                this.callback.set(result);
            } catch (Throwable e) {
                this.liveData.postValue(new TaskErrorResult(e));
                this.callback.setException(e);
            }
        } finally {
            if (tracingEnabled) {
                Trace.endSection();
            }
        }
    }
}
