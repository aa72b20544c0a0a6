package app.launcher;

import java.util.Comparator;

/** The natural (ascending) order of comparable values. */
public final class AscendingOrder implements Comparator {
    public static final AscendingOrder NATURAL = new AscendingOrder();

    @Override
    public int compare(Object left, Object right) {
        return ((Comparable) left).compareTo(right);
    }
}
