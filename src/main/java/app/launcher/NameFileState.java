package app.launcher;

/** Session file state of LockedNameHolder: the current session key and the name last written under it. */
public final class NameFileState {
    public final CrashReporter reporter;
    public String key;
    public String name;

    public NameFileState(CrashReporter reporter) {
        this.reporter = reporter;
    }
}
