package app.launcher;

/** The application exit info of a crash report's execution. */
public abstract class AppExitInfo {
}
