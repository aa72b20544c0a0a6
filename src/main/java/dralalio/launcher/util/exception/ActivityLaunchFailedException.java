package dralalio.launcher.util.exception;

/** An activity could not be started: none handles the intent, or starting it is not allowed. */
public final class ActivityLaunchFailedException extends RuntimeException {
    public ActivityLaunchFailedException(Throwable cause) {
        super(cause);
    }
}
