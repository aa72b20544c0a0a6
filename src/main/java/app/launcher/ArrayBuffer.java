package app.launcher;

import java.util.Arrays;

/** A growable array of elements, as the list builders collect them before the list is made. */
public final class ArrayBuffer {
    public Object[] elements;
    public int size;

    public ArrayBuffer(int initialCapacity) {
        this.elements = new Object[Math.max(initialCapacity, 4)];
    }

    /** Makes room for {@code count} more elements, growing by half at least. */
    public void ensureCapacity(int count) {
        int minCapacity = size + count;
        if (elements.length < minCapacity) {
            int newCapacity = Math.max(minCapacity, elements.length + (elements.length >> 1) + 1);
            elements = Arrays.copyOf(elements, newCapacity);
        }
    }

    public ArrayBuffer add(Object element) {
        ensureCapacity(1);
        elements[size++] = element;
        return this;
    }
}
