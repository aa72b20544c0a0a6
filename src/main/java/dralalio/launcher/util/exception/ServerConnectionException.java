package dralalio.launcher.util.exception;

/** A request to the launcher's server failed: it could not be reached, or it answered with an error. */
public class ServerConnectionException extends RuntimeException {

    protected ServerConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
