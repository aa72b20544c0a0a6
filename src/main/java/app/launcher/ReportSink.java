package app.launcher;

/** Names of stored crash event files: "event" followed by a 10-digit counter, then the rest. */
public final class ReportSink {
    public static final String EVENT_FILE_PREFIX = "event";
    public static final int COUNTER_WIDTH = 10;
    /** Length of the name part that orders event files (BoundedQueue kind 5). */
    public static final int PREFIX_LENGTH = EVENT_FILE_PREFIX.length() + COUNTER_WIDTH;

    private ReportSink() {
    }
}
