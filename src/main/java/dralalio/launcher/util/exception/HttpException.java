package dralalio.launcher.util.exception;

/** The server answered with a status outside 200..299; {@code errorCode} is the error code of its body, if any. */
public final class HttpException extends ServerConnectionException {
    public final int code;
    public final String errorCode;

    public HttpException(int code, String errorCode) {
        super(errorCode == null ? "HTTP " + code : "HTTP " + code + " (" + errorCode + ")", null);
        this.code = code;
        this.errorCode = errorCode;
    }

    // The files read the status code and the error code under several names.

    public final int getStatusCode() {
        return this.code;
    }

    public final int getHttpCode() {
        return this.code;
    }

    public final int getKind() {
        return this.code;
    }

    public final String errorCode() {
        return this.errorCode;
    }

    public final String context() {
        return this.errorCode;
    }
}
