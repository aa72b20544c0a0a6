package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class SessionService {
    public final SessionSource sessionSource;
    public final SessionStorage sessionStorage;
    public final AccountSession accountSession;
    public final SessionPolicy sessionPolicy;

    public SessionService(SessionSource sessionSource, SessionStorage sessionStorage, AccountSession accountSession, SessionPolicy sessionPolicy) {
        this.sessionSource = sessionSource;
        this.sessionStorage = sessionStorage;
        this.accountSession = accountSession;
        this.sessionPolicy = sessionPolicy;
    }
}
