package app.launcher;

/**
 * A label in the form the app list sorts and searches by (lower case, transliterated), as stored in
 * the {@code normalized_label} columns.
 */
public final class AppTypeConverters {
    /** Makes labels from strings. */
    public static final CategoryConverter Companion = new CategoryConverter();

    public final String value;
    /** The same text under the name other callers read. */
    public final String EVENT_PROJECTION;

    public AppTypeConverters(String value) {
        this.value = value;
        this.EVENT_PROJECTION = value;
    }

    /** The normalized text, as the item comparators read it. */
    public String getName() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppTypeConverters && this.value.equals(((AppTypeConverters) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
