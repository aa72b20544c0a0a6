package app.launcher;

/** The exception of a crash report's execution. */
public abstract class ExceptionInfo {
}
