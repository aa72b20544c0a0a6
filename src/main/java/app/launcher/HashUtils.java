package app.launcher;

/** One step of a data class's hashCode: adds a nullable string's hash and multiplies for the next field. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
