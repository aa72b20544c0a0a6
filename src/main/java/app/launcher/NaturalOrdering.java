/*
 * A Guava Ordering singleton that compares values with their own compareTo and rejects null. Its
 * reverse is a separate shared singleton.
 */
package app.launcher;

import com.google.common.collect.Ordering;

import java.io.Serializable;

/**
 * Orders comparable values by their natural order.
 */
public final class NaturalOrdering extends Ordering<Comparable<?>>
        implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    @SuppressWarnings("unchecked")
    public final int compare(Comparable<?> left, Comparable<?> right) {
        // nulls are rejected
        left.getClass();
        // getClass throws NullPointerException, so a null on either side fails before compareTo
        // runs.
        right.getClass();
        return ((Comparable<Object>) left).compareTo(right);
    }

    @Override
    public final Ordering reverse() {
        // Returns a shared instance instead of wrapping this one, so reverse() allocates nothing.
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

}
