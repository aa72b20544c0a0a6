/*
 * Read-only Collection view over a short array, whose elements are compared as UShortValue boxes.
 * Lookups unbox the argument and scan storage linearly. Equality and hashing follow the array
 * contents. add, addAll, clear, remove, removeAll and retainAll all throw
 * UnsupportedOperationException. The constructor keeps the caller's array itself, so later writes
 * to it show through this view.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UShortArray implements Collection, MapBase {
    public final short[] storage;

    public UShortArray(short[] storage) {
        this.storage = storage;
    }

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Anything that is not a UShortValue is never contained. Matching compares raw short values,
     * so a stored (short) -1 matches a UShortValue holding -1.
     */
    public final boolean contains(Object element) {
        if (!(element instanceof UShortValue)) {
            return false;
        }

        short v = ((UShortValue) element).value;
        for (short item : this.storage) {
            if (item == v) {
                return true;
            }
        }
        return false;
    }

    public final boolean containsAll(Collection collection) {
        Iterable elements = (Iterable) collection;

        // An empty argument is contained, even when storage is also empty.
        if (((Collection) elements).isEmpty()) {
            return true;
        }

        // Each element needs its own full scan, so the cost is storage length times argument size.
        // One element that is not a UShortValue, or that is absent, fails the whole check.
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!(element instanceof UShortValue)) {
                return false;
            }

            short v = ((UShortValue) element).value;
            boolean found = false;
            for (short item : this.storage) {
                if (item == v) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }

        return true;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof UShortArray) && Objects_intrinsics.contentEquals(this.storage, ((UShortArray) obj).storage);
    }

    /**
     * The hash depends on element values and order, not on array identity, so two separate arrays
     * {1, 2} hash alike.
     */
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    public final boolean isEmpty() {
        // size and isEmpty read the array length directly, so zero-length storage gives 0 and
        // true.
        return this.storage.length == 0;
    }

    public final Iterator iterator() {
        return new ULongArrayIterator(8, this.storage);
    }

    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.storage.length;
    }

    public final String toString() {
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    public final Object[] toArray() {
        return Delay.toObjectArray(this);
    }

    public final Object[] toArray(Object[] array) {
        return Delay.toTypedArray(this, array);
    }
}
