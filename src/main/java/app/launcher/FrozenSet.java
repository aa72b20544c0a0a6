package app.launcher;

import com.google.common.collect.ImmutableSet;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/** An immutable set as {@link LazyValueSource} builds it, held in Guava's ImmutableSet. */
public abstract class FrozenSet extends AbstractSet {
    public final ImmutableSet set;

    public FrozenSet(ImmutableSet set) {
        this.set = set;
    }

    /**
     * The set of the first n elements. Their distinct ones are moved to the front of the array and the other
     * slots cleared, as the builder goes on from the set's size.
     */
    public static FrozenSet construct(int n, Object[] elements) {
        ImmutableSet set = ImmutableSet.copyOf(Arrays.asList(elements).subList(0, n));
        set.toArray(elements);
        Arrays.fill(elements, set.size(), n, null);
        return set.size() == 1 ? new SingletonFrozenSet(elements[0]) : new ArrayFrozenSet(set);
    }

    @Override
    public final Iterator iterator() {
        return set.iterator();
    }

    @Override
    public final int size() {
        return set.size();
    }
}
