package app.launcher;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An immutable list (Guava's ImmutableList as the folded-in code has it): no nulls, no changes; subclasses
 * give get and size. Made by fromList, of (sorted copy), builder or empty.
 */
public abstract class EventList extends AbstractList implements RandomAccess, Node {
    /** The empty list. */
    public static final EventList EVENT_BASIC_PROJECTION = new ArrayEventList(new Object[0]);

    public static EventList empty() {
        return EVENT_BASIC_PROJECTION;
    }

    public static EventList fromList(List list) {
        if (list instanceof EventList && !((EventList) list).isPartialView()) {
            return (EventList) list;
        }
        return fromArray(list.toArray());
    }

    /** A copy of the elements, sorted by the comparator (stable). */
    public static EventList of(Comparator comparator, Collection elements) {
        Object[] array = elements.toArray();
        for (Object element : array) {
            Objects.requireNonNull(element);
        }
        Arrays.sort(array, comparator);
        return fromArray(array);
    }

    public static EventListBuilder builder() {
        return new EventListBuilder();
    }

    /** A growing byte buffer (the folded-in code's output builder under this name, as FragmentUtils uses it). */
    public static ByteBuilder newBuilder() {
        return new ByteBuilder();
    }

    static EventList fromArray(Object[] array) {
        if (array.length == 0) {
            return EVENT_BASIC_PROJECTION;
        }
        for (Object element : array) {
            Objects.requireNonNull(element);
        }
        return new ArrayEventList(array);
    }

    /** True where this list is a view into a larger array that a copy should not keep alive. */
    public boolean isPartialView() {
        return false;
    }

    /** Copies the elements into dest from offset on; returns the index after the last one. */
    public int copyIntoArray(int offset, Object[] dest) {
        for (int i = 0; i < size(); i++) {
            dest[offset++] = get(i);
        }
        return offset;
    }

    @Override
    public ListItr listIterator(int index) {
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        }
        return new ListItr(this, index);
    }

    @Override
    public ListItr listIterator() {
        return listIterator(0);
    }

    @Override
    public ListItr iterator() {
        return listIterator(0);
    }

    /** The list over a whole array. */
    static final class ArrayEventList extends EventList {
        final Object[] elements;

        ArrayEventList(Object[] elements) {
            this.elements = elements;
        }

        @Override
        public Object get(int index) {
            return elements[index];
        }

        @Override
        public int size() {
            return elements.length;
        }
    }

    /** A read-only list iterator over an EventList. */
    public static final class ListItr extends ReadOnlyIterator implements ListIterator {
        final EventList list;
        int position;

        ListItr(EventList list, int position) {
            super(0);
            this.list = list;
            this.position = position;
        }

        @Override
        public boolean hasNext() {
            return position < list.size();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return list.get(position++);
        }

        @Override
        public boolean hasPrevious() {
            return position > 0;
        }

        @Override
        public Object previous() {
            if (!hasPrevious()) {
                throw new NoSuchElementException();
            }
            return list.get(--position);
        }

        @Override
        public int nextIndex() {
            return position;
        }

        @Override
        public int previousIndex() {
            return position - 1;
        }

        @Override
        public void set(Object element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void add(Object element) {
            throw new UnsupportedOperationException();
        }
    }
}
