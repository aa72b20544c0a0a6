package app.launcher;

/** The signal of a crash report's execution. */
public abstract class SignalInfo {
}
