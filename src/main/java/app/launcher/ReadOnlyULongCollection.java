/*
 * Presents a long array as a read-only Collection whose elements are ULongValue boxes. Every
 * mutating method throws UnsupportedOperationException. Queries read the wrapped array directly,
 * so size, membership and hashing follow its current contents. Membership matches the box's
 * storage field against each array slot by value. Iteration and toArray delegate to
 * ULongArrayIterator and Delay.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyULongCollection implements Collection, ParameterSet {

    /**
     * The caller's array as passed in, not copied, so writes made through another reference show
     * up here.
     */
    public final long[] storage;

    public ReadOnlyULongCollection(long[] array) {
        this.storage = array;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Any object that is not a ULongValue, including null, gives false. Otherwise a linear
        // scan ends with index -1 when nothing matches. Example: storage {3, 8} with a box holding
        // 8 stops at index 1 and returns true, while a box holding 5 ends at -1 and returns false.
        if (!(obj instanceof ULongValue)) return false;
        long value = ((ULongValue) obj).storage;

        int index = 0;
        long[] values = this.storage;
        int length = values.length;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (value == values[index]) {
                break;
            }
            index++;
        }

        boolean found = index >= 0;
        return found;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty argument returns true at once. Each element is scanned linearly against
        // storage, so cost grows as argument size times array length.
        if (!((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // A single element of another type makes the whole result false, even if every
                // other element is present.
                if (!(element instanceof ULongValue)) {
                    return false;
                }
                long value = ((ULongValue) element).storage;

                int index = 0;
                long[] values = this.storage;
                int length = values.length;
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    }
                    if (value == values[index]) {
                        break;
                    }
                    index++;
                }

                boolean found = index >= 0 ? true : false;
                if (!found) return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        // Only another ReadOnlyULongCollection can be equal; any other Collection gives false
        // whatever its elements.
        if (obj instanceof ReadOnlyULongCollection) {
            equal = Objects2.preferences(
                    this.storage,
                    ((ReadOnlyULongCollection) obj).storage);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Derived from the array's contents via Arrays.hashCode, so it changes if the wrapped
        // array is modified.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ULongArrayIterator(7, this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return Delay.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return Delay.toArray(this, array);
    }

    @Override
    public final String toString() {
        // Prints the raw signed longs, e.g. storage {1, 2} gives "ULongArray(storage=[1, 2])".
        return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
