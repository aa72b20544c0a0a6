/*
 * Immutable pair of key and value strings, plus one shared ApiKeyBuilder created with 22 at class
 * load.
 */
package app.launcher;

public final class StringPair {
    public static final ApiKeyBuilder DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = new ApiKeyBuilder(22);
    }

    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
