package dralalio.launcher.weather;

/** No weather data is at hand: not fetched yet, cleared, incomplete, or the fetch failed with {@code cause}. */
public final class NoWeatherDataException extends RuntimeException {

    // Bit 1 of defaultsMask drops the message, bit 2 drops the cause (as in ReferrerException).
    public NoWeatherDataException(int defaultsMask, Throwable cause, String message) {
        super((defaultsMask & 1) != 0 ? null : message, (defaultsMask & 2) != 0 ? null : cause);
    }
}
