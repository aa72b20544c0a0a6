package app.launcher;

/** One log line attached to a crash report event (LogMessage carries its text). */
public abstract class LogEvent {
}
