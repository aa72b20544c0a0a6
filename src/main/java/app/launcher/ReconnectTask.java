package app.launcher;

/** Binds to Sesame again some seconds after its service disconnected (kind 0) or its binding died (kind 1). */
public final class ReconnectTask implements Runnable {
    public final SesameServiceConnection connection;
    public final int kind;

    public ReconnectTask(SesameServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SesameIntegration.init(this.connection.appContext, this.connection.callback);
    }
}
