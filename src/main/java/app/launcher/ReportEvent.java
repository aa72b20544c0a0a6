package app.launcher;

/** An event handed to a crash or activity report, known by its code. */
public final class ReportEvent {
    public final int code;

    public ReportEvent(int code) {
        this.code = code;
    }
}
