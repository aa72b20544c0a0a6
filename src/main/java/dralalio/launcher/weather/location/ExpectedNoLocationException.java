package dralalio.launcher.weather.location;

/**
 * No location, for a reason that is expected (location off, no last known location, a resolvable
 * settings error as the cause): callers close quietly instead of reporting it.
 */
public final class ExpectedNoLocationException extends RuntimeException {

    // Bit 1 of defaultsMask drops the message, bit 2 drops the cause (as in NoLocationException).
    public ExpectedNoLocationException(int defaultsMask, Throwable cause, String message) {
        super((defaultsMask & 1) != 0 ? null : message, (defaultsMask & 2) != 0 ? null : cause);
    }
}
