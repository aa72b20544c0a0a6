/*
 * Collects objects into an array and builds an immutable set from them, choosing its form by
 * element count: the shared empty set, a singleton, or a constructed set.
 */
package app.launcher;

import java.util.Objects;

public final class LazyValueSource extends ArrayBasedBuilder {
    public final FrozenSet computeValue() {
        final int count = this.size;
        if (count != 0) {
            if (count != 1) {
                final FrozenSet set = FrozenSet.construct(count, this.elements);
                this.size = set.size();
                this.copied = true;
                return set;
            }
            final Object o = this.elements[0];
            Objects.requireNonNull(o);
            return new SingletonFrozenSet(o);
        } else {
            return ArrayFrozenSet.EMPTY;
        }
    }

    @Override
    public final ArrayBasedBuilder addItem(final Object o) {
        // getClass throws NullPointerException on null, so nulls never reach the array.
        o.getClass();
        this.append(o);
        return this;
    }

    public LazyValueSource(int i) {
        super(i);
    }
}
