/*
 * Exposes a count, offsets per position, loading by offset and index lookup by id.
 */
package app.launcher;

import java.util.List;

public interface ItemSource {
    long getOffset(int offset);
    int getCount();
    List loadItems(long offset);
    int indexOfId(long id);
}
