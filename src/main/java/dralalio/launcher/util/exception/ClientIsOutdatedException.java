package dralalio.launcher.util.exception;

/** The server no longer serves this version of the launcher: an update is needed before requests work again. */
public final class ClientIsOutdatedException extends ServerConnectionException {

    public ClientIsOutdatedException() {
        super("Client is outdated", null);
    }
}
