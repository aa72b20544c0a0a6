package app.launcher;

/** Where {@link CrashReporter} hands its reports. */
public interface CrashReportSink {
    void report(ReportEvent event, String message, boolean fatal);
}
