/*
 * Declares a string-keyed store of StoredValue entries with membership check, insert and lookup.
 */
package app.launcher;

public interface KeyValueStore3 {
    boolean contains(String key);

    void put(String key, StoredValue value);

    StoredValue get(String key);
}
