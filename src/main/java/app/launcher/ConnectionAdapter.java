package app.launcher;

/** What the container builds for the home screen model over the connection holder. */
public final class ConnectionAdapter implements Adapter {
    public final ConnectionHolder connectionHolder;

    public ConnectionAdapter(ConnectionHolder connectionHolder) {
        this.connectionHolder = connectionHolder;
    }
}
