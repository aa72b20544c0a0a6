/*
 * A comparator that flips natural order by swapping operands, with a shared INSTANCE whose reverse
 * is NaturalOrdering.
 */
package app.launcher;

import com.google.common.collect.Ordering;

import java.io.Serializable;

/**
 * Orders comparable values by the reverse of their natural order.
 */
public final class ReverseNaturalOrdering extends Ordering<Comparable<?>>
        implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    @SuppressWarnings("unchecked")
    public final int compare(Comparable<?> left, Comparable<?> right) {
        // nulls are rejected
        left.getClass();
        // The same reference compares equal without calling compareTo.
        if (left == right) {
            return 0;
        }
        // Swapped operands reverse the order: compare(1, 2) calls 2.compareTo(1), which is
        // positive, so 2 sorts first.
        return ((Comparable<Object>) right).compareTo(left);
    }

    @Override
    public final Ordering reverse() {
        // Reversing this ordering gives back NaturalOrdering's shared instance rather than a new
        // object.
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
