/*
 * Contract for storing, fetching and checking SortItem values by string key.
 */
package app.launcher;

public interface KeyValueStore {
    SortItem getEntry(String str);

    void putEntry(String str, SortItem obj);

    boolean containsEntry(String str);
}
