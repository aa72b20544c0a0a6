package app.launcher;

import java.util.Comparator;

/** The reverse of the natural order: greatest first. */
public final class BoundOrdering implements Comparator {
    public static final BoundOrdering UPPER = new BoundOrdering();

    @Override
    public int compare(Object left, Object right) {
        return ((Comparable) right).compareTo(left);
    }
}
