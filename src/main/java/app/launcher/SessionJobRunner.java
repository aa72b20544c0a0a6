package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class SessionJobRunner implements Reader {
    public final ActionJobQueue actionJobQueue;
    public final AccountSession accountSession;
    public final Body body;

    public SessionJobRunner(ActionJobQueue actionJobQueue, AccountSession accountSession, Body body) {
        this.actionJobQueue = actionJobQueue;
        this.accountSession = accountSession;
        this.body = body;
    }
}
