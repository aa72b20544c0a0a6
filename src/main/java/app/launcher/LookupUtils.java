/*
 * Offers static presence checks over a Lookup: each method reports whether the matching getter
 * returns non-null for the key.
 */
package app.launcher;

public abstract class LookupUtils {
    public static boolean hasEntry(Lookup receiver, String key) {
        return receiver.getEntry(key) != null;
    }

    public static boolean hasValue(Lookup receiver, String key) {
        return receiver.getValue(key) != null;
    }

    public static boolean hasKey(Lookup receiver, String key) {
        return receiver.getKey(key) != null;
    }
}
