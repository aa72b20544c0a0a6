package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class ProfileState extends ProductStateBase {
    public final Crypto crypto;

    public ProfileState(Crypto crypto) {
        this.crypto = crypto;
    }
}
