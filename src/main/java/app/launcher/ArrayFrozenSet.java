package app.launcher;

import com.google.common.collect.ImmutableSet;

/** A {@link FrozenSet} of any number of elements; {@link #EMPTY} has none. */
public final class ArrayFrozenSet extends FrozenSet {
    public static final ArrayFrozenSet EMPTY = new ArrayFrozenSet(ImmutableSet.of());

    public ArrayFrozenSet(ImmutableSet set) {
        super(set);
    }
}
