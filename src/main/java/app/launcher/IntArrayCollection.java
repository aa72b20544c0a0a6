/*
 * A read-only Collection over an int array whose members are UIntValue wrappers. Every mutating
 * method throws UnsupportedOperationException. Membership checks unwrap each UIntValue and search
 * the array, while size, emptiness, hash and text all come straight from the array. The
 * constructor keeps the given array reference, so changes made to that array later show through
 * this view.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class IntArrayCollection implements Collection, ParameterSet {
    public final int[] storage;

    public IntArrayCollection(int[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object element) {
        // Anything that is not a UIntValue, null included, is never a member.
        if (!(element instanceof UIntValue)) {
            return false;
        } else {
            int value = ((UIntValue) element).storage;
            return ArrayUtils.contains(this.storage, value);
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty argument counts as contained, even when storage is empty.
        if (((Collection) iterable).isEmpty()) {
            return true;
        } else {
            Iterator iterator = iterable.iterator();

            Object element;
            // The loop returns true once every element has been found. It stops with false at the
            // first element that is not a UIntValue or is not in storage: for storage [1, 2] and
            // elements [1, 3], 1 passes and 3 ends the loop with false.
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                element = iterator.next();
            } while (element instanceof UIntValue && ArrayUtils.contains(this.storage, ((UIntValue) element).storage));

            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Only another IntArrayCollection can be equal, and the two backing arrays are compared
        // through Objects2.arraysEqual.
        if (other instanceof IntArrayCollection) {
            int[] ownStorage = this.storage;
            int[] otherStorage = ((IntArrayCollection) other).storage;
            return Objects2.arraysEqual(ownStorage, otherStorage);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash comes from the array's contents, not from the array object's identity.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public Iterator iterator() {
        // The iterator walks this same backing array rather than a copy.
        return new ULongArrayIterator(6, this.storage);
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return this.storage.length;
    }

    @Override
    public Object[] toArray() {
        // Array conversion goes through Delay's collection helpers, which read this collection's
        // size and iterator.
        return Delay.collectionToArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return Delay.collectionToArray(this, array);
    }

    @Override
    public String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
