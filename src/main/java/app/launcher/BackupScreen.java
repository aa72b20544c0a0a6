package app.launcher;

/** The backup and restore screen as its list actions see it: the scope their work runs on. */
public final class BackupScreen {
    public final TaskScope scope;

    public BackupScreen(TaskScope scope) {
        this.scope = scope;
    }
}
