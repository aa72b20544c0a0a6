package dralalio.launcher.util.exception;

/** The server could not be reached (no network, I/O failure), as opposed to an error answer. */
public final class ServerUnreachableException extends ServerConnectionException {

    public ServerUnreachableException(Throwable cause) {
        super(null, cause);
    }

    // Bit 1 of defaultsMask drops the message, bit 2 drops the cause (as in ReferrerException).
    public ServerUnreachableException(int defaultsMask, Throwable cause, String message) {
        super((defaultsMask & 1) != 0 ? null : message, (defaultsMask & 2) != 0 ? null : cause);
    }
}
