/*
 * A protobuf-style repeated field over an ArrayList. Reads go straight to the list. set, add and
 * remove call ensureIsMutable first and then bump modCount.
 */
package app.launcher;

import java.util.ArrayList;

/** A repeated field backed by an ArrayList; EMPTY (EMPTY_LIST) is the shared frozen empty list. */
public final class MessageArrayList extends AbstractMessageList {
    /**
     * Created with mutable false, so the write methods reach ensureIsMutable on the shared empty
     * instance.
     */
    public static final MessageArrayList EMPTY = new MessageArrayList(new ArrayList(0), false);
    public static final MessageArrayList EMPTY_LIST = EMPTY;

    private final ArrayList elements;

    public MessageArrayList(ArrayList elements, boolean mutable) {
        this.elements = elements;
        this.isMutable = mutable;
    }

    @Override
    public MessageList mutableCopyWithCapacity(int capacity) {
        // A capacity smaller than the current size is refused. Size 3 with capacity 2 throws,
        // while an equal capacity is accepted.
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(capacity);
        // The copy is always built mutable, so a frozen list such as EMPTY yields an editable list
        // with the same elements.
        copy.addAll(elements);
        return new MessageArrayList(copy, true);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        modCount++;
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }
}
