package app.launcher;

import java.util.concurrent.Executor;

/**
 * Crashlytics' core: when the app started and the workers its log writes run on.
 * Reports are recorded on the device only; nothing is sent.
 */
public final class CrashReportingCore {
    public final long startTimeMillis;
    public final Workers components;
    // The same workers, under the name the log task reads.
    public final Workers executorHolder;

    public CrashReportingCore(long startTimeMillis, Workers workers) {
        this.startTimeMillis = startTimeMillis;
        this.components = workers;
        this.executorHolder = workers;
    }

    /** The log kept with crash reports on the device: at most LOG_LIMIT entries, the oldest dropped first. */
    public static final int LOG_LIMIT = 1024;
    public final java.util.ArrayDeque<String> log = new java.util.ArrayDeque<>();

    /** Adds message, stamped with timestamp (milliseconds since the app started), to the log. */
    public final synchronized void writeToLog(long timestamp, String message) {
        if (this.log.size() == LOG_LIMIT) {
            this.log.removeFirst();
        }
        this.log.addLast(timestamp + " " + message);
    }

    /** The executors of the core; log writes go to the common one. */
    public static final class Workers {
        public final Executor executor;
        public final Executor taskExecutor;

        public Workers(Executor common) {
            this.executor = common;
            this.taskExecutor = common;
        }
    }
}
