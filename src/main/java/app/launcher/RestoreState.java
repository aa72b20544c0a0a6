package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class RestoreState extends ProductStateBase {
    public final Crypto crypto;

    public RestoreState(Crypto crypto) {
        this.crypto = crypto;
    }
}
