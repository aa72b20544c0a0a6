/*
 * Walks the array one element at a time and wraps each element in the matching unsigned box
 * (UIntValue, ULongValue or UShortValue). It starts at index 0, and next advances the index only
 * after hasNext confirms there is an element left.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Iterator over an unsigned array's storage, boxing each element: kind 6 int[], 7 long[], 8 short[]. */
public final class ULongArrayIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Object array;
    public int index;

    public ULongArrayIterator(int kind, Object array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        switch (kind) {
            case 6:
                return index < ((int[]) array).length;
            case 7:
                return index < ((long[]) array).length;
            // Any kind other than 6 or 7 takes this branch, so the array must then be a short[],
            // or the cast throws ClassCastException.
            default:
                return index < ((short[]) array).length;
        }
    }

    @Override
    public Object next() {
        // Past the end, next throws NoSuchElementException with the current index as its message,
        // and the index does not move.
        if (!hasNext()) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        int i = index++;
        switch (kind) {
            case 6:
                return new UIntValue(((int[]) array)[i]);
            case 7:
                return new ULongValue(((long[]) array)[i]);
            default:
                return new UShortValue(((short[]) array)[i]);
        }
    }

    /**
     * remove always throws, because the iterator is read-only.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
