package app.launcher;

import java.util.Arrays;

/** The elements added to a collection builder so far, in an array that grows (Guava's ArrayBasedBuilder). */
public abstract class ArrayBasedBuilder {
    public Object[] elements;
    public int size;
    /** Set once a collection was built from {@link #elements}: the next append works on a copy. */
    public boolean copied;

    public ArrayBasedBuilder(int initialCapacity) {
        this.elements = new Object[initialCapacity];
    }

    public abstract ArrayBasedBuilder addItem(Object element);

    public final void append(Object element) {
        if (elements.length <= size) {
            elements = Arrays.copyOf(elements, Math.max(size + 1, elements.length * 2));
            copied = false;
        } else if (copied) {
            elements = elements.clone();
            copied = false;
        }
        elements[size++] = element;
    }
}
