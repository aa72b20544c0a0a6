/*
 * Read-only indexed view that picks one member of each pair from a flat array holding pairs side
 * by side. The offset chooses which member is read, and length sets how many pairs are visible.
 */
package app.launcher;

import java.util.Objects;

public final class FlatPairList extends EventList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public FlatPairList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        // Rejects indexes outside 0 to length-1 before the array is read. Example: with offset 1,
        // index 2 reads elements[5].
        Objects2.checkIndex(index, this.length);
        // entries are stored in pairs; take every second element starting at offset
        Object obj = this.elements[index * 2 + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
