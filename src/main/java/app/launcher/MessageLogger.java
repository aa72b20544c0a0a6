package app.launcher;

/** Receives the log lines of a crash report. */
public interface MessageLogger {
    void logMessage(LogMessage logMessage);
}
