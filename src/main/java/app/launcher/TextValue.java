/*
 * Wraps a string so that equality, hashing and printing all follow the text, making two keys equal
 * exactly when their strings are.
 */
package app.launcher;

/** A cache key of an image request. */
public final class TextValue {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // A null value makes equals and hashCode throw, so callers must pass text.
        return other instanceof TextValue && value.equals(((TextValue) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
