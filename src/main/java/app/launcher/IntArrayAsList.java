/*
 * Presents the slice of an int array from fromIndex (inclusive) to toIndex (exclusive) as a
 * fixed-size List of Integer, boxing on each read. The array is shared, not copied, so set writes
 * through to it and sub-lists view the same array with shifted bounds. Searches, equality and
 * hashing work on the raw ints inside the bounds, and positions given back to callers are relative
 * to fromIndex. Instances are expected to be non-empty: subList returns an empty list for
 * zero-length ranges instead of a view.
 */
package app.launcher;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayAsList extends AbstractList implements RandomAccess, Serializable {
    public final int[] array;
    public final int fromIndex;
    public final int toIndex;

    public IntArrayAsList(int fromIndex, int toIndex, int[] iArr) {
        this.array = iArr;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object target) {
        // Only Integer targets can match; a Long holding the same number returns false.
        if (target instanceof Integer) {
            int intValue = ((Integer) target).intValue();
            for (int i = this.fromIndex; i < this.toIndex; i++) {
                if (this.array[i] == intValue) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.AbstractList, java.util.List
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Another view is compared int by int without boxing, after a size check, so [1, 2] and
        // [1, 2, 3] differ at once.
        if (object instanceof IntArrayAsList) {
            IntArrayAsList intArrayAsList = (IntArrayAsList) object;
            int size = size();
            if (intArrayAsList.size() != size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (this.array[this.fromIndex + i] != intArrayAsList.array[intArrayAsList.fromIndex + i]) {
                    return false;
                }
            }
            return true;
        }
        // Any other object falls back to AbstractList.equals, which compares element by element.
        return super.equals(object);
    }

    @Override // java.util.List
    public final Object get(int index) {
        // The index is passed with size() to Objects2.checkIndex, then offset, so in a view over
        // array[2..5) index 0 reads array[2].
        Objects2.checkIndex(index, size());
        return Integer.valueOf(this.array[this.fromIndex + index]);
    }

    @Override // java.util.AbstractList, java.util.List
    public final int hashCode() {
        int i = 1;
        for (int i2 = this.fromIndex; i2 < this.toIndex; i2++) {
            // Same fold as List.hashCode, since an Integer hashes to its value: [1, 2] gives
            // 31*1+1=32, then 32*31+2=994, matching other lists of equal Integers.
            i = (i * 31) + this.array[i2];
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object target) {
        if (target instanceof Integer) {
            int i = this.fromIndex;
            int intValue = ((Integer) target).intValue();
            int i2 = this.toIndex;
            int i3 = -1;
            int i4 = i;
            while (true) {
                if (i4 >= i2) {
                    break;
                } else if (this.array[i4] != intValue) {
                    i4 = i4 + 1;
                } else {
                    i3 = i4;
                    break;
                }
            }
            if (i3 >= 0) {
                // The match is an absolute array position shifted back by fromIndex: with
                // fromIndex 2 and a match at array[4], the result is 2.
                return i3 - i;
            }
        }
        return -1;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        // Always false, relying on every instance holding at least one element; toString likewise
        // reads array[fromIndex] without a size check.
        return false;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object target) {
        if (target instanceof Integer) {
            int i = this.fromIndex;
            int i3 = this.fromIndex;
            int intValue = ((Integer) target).intValue();
            int i4 = this.toIndex - 1;
            while (true) {
                // Scans backward from toIndex-1 down to fromIndex; -1 marks not found, which a
                // real absolute position never is, so the check below separates the cases.
                if (i4 < i3) {
                    i4 = -1;
                    break;
                } else if (this.array[i4] != intValue) {
                    i4--;
                } else {
                    break;
                }
            }
            if (i4 >= 0) {
                return i4 - i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final Object set(int index, Object obj) {
        Integer num = (Integer) obj;
        Objects2.checkIndex(index, size());
        int[] iArr = this.array;
        int i = this.fromIndex + index;
        int i2 = iArr[i];
        // A null value throws here, before the array is written, and a non-Integer has already
        // failed the cast; the old value is boxed and returned.
        num.getClass();
        iArr[i] = num.intValue();
        return Integer.valueOf(i2);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.toIndex - this.fromIndex;
    }

    @Override // java.util.AbstractList, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        Objects2.checkFromToIndex(fromIndex, toIndex, size());
        // Bounds are checked against this view's size, then offset by fromIndex so the new view
        // shares the array: subList(1, 3) of a view starting at 2 covers array[3..5).
        return fromIndex == toIndex ? Collections.emptyList() : new IntArrayAsList(this.fromIndex + fromIndex, this.fromIndex + toIndex, this.array);
    }

    @Override // java.util.AbstractCollection
    public final String toString() {
        int[] iArr = this.array;
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        sb.append(iArr[this.fromIndex]);
        for (int i = this.fromIndex + 1; i < this.toIndex; i++) {
            sb.append(", ");
            sb.append(iArr[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
