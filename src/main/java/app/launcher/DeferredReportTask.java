/*
 * Runnable that, when run, passes a stored event, message and fatal flag to a crash reporter's
 * sink, so a report can be built now and delivered later on whatever thread runs it.
 */
package app.launcher;

import android.util.Log;

public final class DeferredReportTask implements Runnable {
    public final CrashReporter reporter;
    public final ReportEvent event;
    public final String message;
    public final boolean fatal;

    public DeferredReportTask(CrashReporter reporter, ReportEvent event, String message, boolean fatal) {
        this.reporter = reporter;
        this.event = event;
        this.message = message;
        this.fatal = fatal;
    }

    @Override
    public final void run() {
        CrashReporter crashReporter = reporter;
        // Throws NullPointerException before reporting if the reporter is null; the isLoggable
        // result below is discarded.
        crashReporter.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        ((CrashReportSink) crashReporter.sink).report(event, message, fatal);
    }
}
