package app.launcher;

import java.util.Collection;
import java.util.Comparator;

/**
 * A sorted array of items (androidx SortedList as the folded-in code has it): items are kept in the callback's
 * order, and the notifier is told of each change so an adapter can follow.
 */
public final class DynamicArray {
    /** Told of the ranges that were inserted or removed. */
    public interface Notifier {
        void inserted(int position, int count);

        void removed(int position, int count);
    }

    public Object[] elements = new Object[10];
    public int size;
    public final Comparator comparator;
    public final Notifier notifier;
    private boolean inMutation;

    public DynamicArray(Comparator comparator, Notifier notifier) {
        this.comparator = comparator;
        this.notifier = notifier;
    }

    /** Fails when called while the array is being changed (SortedList's throwIfInMutationOperation). */
    public void prepare() {
        if (inMutation) {
            throw new IllegalStateException("Data cannot be mutated in the middle of a batch update operation such as addAll or replaceAll.");
        }
    }

    public int add(Object item) {
        prepare();
        int index = binarySearch(item, elements, 0, size, 1);
        if (index == -1) {
            index = 0;
        } else if (index < size && elements[index].equals(item)) {
            elements[index] = item;
            return index;
        }
        if (size == elements.length) {
            Object[] grown = new Object[size + 10];
            System.arraycopy(elements, 0, grown, 0, size);
            elements = grown;
        }
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = item;
        size++;
        notifier.inserted(index, 1);
        return index;
    }

    public void addAll(Collection items) {
        prepare();
        inMutation = true;
        try {
            for (Object item : items) {
                inMutation = false;
                add(item);
                inMutation = true;
            }
        } finally {
            inMutation = false;
        }
    }

    /**
     * The index of item in elements[left, right): for insertion (reason 1) where it goes, for deletion (2) and
     * lookup (4) where it is, or -1.
     */
    public int binarySearch(Object item, Object[] elements, int left, int right, int reason) {
        while (left < right) {
            int middle = (left + right) / 2;
            Object candidate = elements[middle];
            int compared = comparator.compare(candidate, item);
            if (compared < 0) {
                left = middle + 1;
            } else if (compared == 0) {
                if (candidate.equals(item)) {
                    return middle;
                }
                // equal rank: look around for the same item
                for (int i = middle - 1; i >= left && comparator.compare(elements[i], item) == 0; i--) {
                    if (elements[i].equals(item)) {
                        return i;
                    }
                }
                for (int i = middle + 1; i < right && comparator.compare(elements[i], item) == 0; i++) {
                    if (elements[i].equals(item)) {
                        return i;
                    }
                }
                return reason == 1 ? middle : -1;
            } else {
                right = middle;
            }
        }
        return reason == 1 ? left : -1;
    }
}
