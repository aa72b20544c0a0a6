package app.launcher;

/** The parts the usage breaker's screen is opened with: the app list and the details of the paused app. */
public final class SessionState implements Pings {
    public final Body label;
    public final DetailsRef value;

    public SessionState(Body label, DetailsRef value) {
        this.label = label;
        this.value = value;
    }
}
