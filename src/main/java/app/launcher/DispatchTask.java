/*
 * A runnable whose constructor picks one of two jobs. A dispatcher task runs either the primary or
 * the secondary routine. A crash-report task carries a timestamp and message through the core's
 * log-writing steps. The fields the chosen constructor does not use keep their sentinel values of
 * -1, null or 0.
 */
package app.launcher;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Dispatcher3 target;
    // The crash log's steps (KoinInitializer): kind 0 hands the write to the core's task executor, kind 1 writes it.
    public final int kind;
    public final CrashReportingCore host;
    public final long timestamp;
    public final String message;

    public DispatchTask(Dispatcher3 dispatcher, int mode) {
        this.mode = mode;
        target = dispatcher;
        // These placeholders keep host null, and run relies on that to recognise a dispatcher
        // task.
        this.kind = -1;
        this.host = null;
        this.timestamp = 0L;
        this.message = null;
    }

    public DispatchTask(CrashReportingCore host, long j, String message, int i) {
        this.mode = -1;
        this.target = null;
        this.kind = i;
        this.host = host;
        this.timestamp = j;
        this.message = message;
    }

    @Override
    public final void run() {
        // Host is set only by the crash-report constructor, so its presence decides which of the
        // two jobs runs.
        if (this.host != null) {
            runLogStep();
            return;
        }
        int m = mode;
        Dispatcher3 d = target;
        // Only mode 0 runs the primary routine; every other mode value goes to the secondary one.
        switch(m) {
            case 0:
                Dispatcher3.runPrimary(d);
                break;
            default:
                Dispatcher3.runSecondary(d);
                break;
        }
    }

    private void runLogStep() {
        CrashReportingCore core = this.host;
        switch (this.kind) {
            case 0:
                // A new kind-1 task is created with the same timestamp and message, so the actual
                // write runs on the core's task executor and not on the thread that ran this step.
                core.executorHolder.taskExecutor.execute(new DispatchTask(core, this.timestamp, this.message, 1));
                return;
            default:
                core.writeToLog(this.timestamp, this.message);
                return;
        }
    }
}
