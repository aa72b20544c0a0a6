package app.launcher;

import com.google.common.collect.ImmutableSet;

/** A {@link FrozenSet} of one element. */
public final class SingletonFrozenSet extends FrozenSet {
    public SingletonFrozenSet(Object element) {
        super(ImmutableSet.of(element));
    }
}
