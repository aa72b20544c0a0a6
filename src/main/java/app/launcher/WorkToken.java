package app.launcher;

/** The token a start of work was given (androidx.work's StartStopToken); stopping uses it again. */
public final class WorkToken {
    public final WorkIdentity context;

    public WorkToken(WorkIdentity context) {
        this.context = context;
    }
}
