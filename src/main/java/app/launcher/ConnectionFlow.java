package app.launcher;

/** The lock-screen action (LockScreenAction), as the files bind and inject it. */
public interface ConnectionFlow {
}
