/*
 * Stops one unit of work on a WorkProcessor for a given start id. In foreground mode it removes
 * the worker under the processor's lock and then interrupts it; otherwise it delegates to
 * stopWork. Afterwards it looks up the shared AppStateHolder and calls truncateLabel with the
 * class name.
 */
package app.launcher;

public final class StopWorkRunnable implements Runnable {
    public final WorkToken workSpec;

    public final boolean useForeground;

    public final int startId;

    public final WorkProcessor scheduler;

    public StopWorkRunnable(WorkProcessor scheduler, WorkToken workSpec,
            boolean useForeground, int startId) {
        this.scheduler = scheduler;
        this.workSpec = workSpec;
        this.useForeground = useForeground;
        this.startId = startId;
    }

    @Override
    public void run() {
        if (useForeground) {
            this.scheduler.getClass();
            WorkIdentity id = this.workSpec.context;
            String workSpecId = id.context;
            WorkProcessor.Worker wrapper;
            // Removal happens under scheduler.lock so the worker map is not changed concurrently;
            // the interrupt runs after the lock is released.
            synchronized (this.scheduler.lock) {
                wrapper =
                        this.scheduler.removeWorker(workSpecId);
            }
            WorkProcessor.interruptWorker(wrapper, this.startId);
        } else {
            this.scheduler.stopWork(this.workSpec, this.startId);
        }
        AppStateHolder instance = AppStateHolder.getSharedInstance();
        AppStateHolder.truncateLabel(
                "StopWorkRunnable");
        String stoppedWorkSpecId = this.workSpec.context.context;
        instance.getClass();
    }
}
