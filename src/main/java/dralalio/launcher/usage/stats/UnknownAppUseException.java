package dralalio.launcher.usage.stats;

/** App usage could not be read: the user is locked, usage access is not granted, or no events came back. */
public final class UnknownAppUseException extends RuntimeException {

    public UnknownAppUseException(String message) {
        super(message);
    }
}
