package dralalio.launcher.weather.location;

/** No location could be had: no usable provider, a timeout, or the request failed with {@code cause}. */
public final class NoLocationException extends RuntimeException {

    // Bit 1 of defaultsMask drops the message, bit 2 drops the cause (as in ReferrerException).
    public NoLocationException(int defaultsMask, Throwable cause, String message) {
        super((defaultsMask & 1) != 0 ? null : message, (defaultsMask & 2) != 0 ? null : cause);
    }

    public NoLocationException(int defaultsMask, Throwable cause) {
        this(defaultsMask, cause, null);
    }
}
