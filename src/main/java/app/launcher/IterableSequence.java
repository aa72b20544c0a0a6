/*
 * One iterable whose iterator depends on kind. Kind 0 wraps a FlowIterator over value in a
 * MergedIterator sized by extra, and kinds 1 and 2 iterate this object forward or in reverse. Kind
 * 3 copies value into a list and sorts it with extra as comparator, and any other kind yields an
 * EmptyIterator.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class IterableSequence implements ItemIterable {
    public final int kind;
    public final Object value;
    public final Object extra;

    /**
     * Always builds kind 1, keeping the transform and mapper for FlowIterator to read.
     */
    public IterableSequence(IterableTransform iterableTransform, UnaryFunction itemMapper) {
        this.kind = 1;
        // value is not used
        int defaultValue = SequenceDefaults.DEFAULT_VALUE;
        this.value = iterableTransform;
        this.extra = itemMapper;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MergedIterator(new FlowIterator((FlowMerge) this.value), (BufferSize) this.extra);
            case 1:
                return new FlowIterator(this);
            case 2:
                return new ReverseIterator(this);
            case 3:
                // Sorting works on a fresh copy, so each call to iterator sorts again.
                ArrayList arrayList = SequenceUtils.toArrayList((FlowMerge) this.value);
                ListSorts.sortWith(arrayList, (Comparator) this.extra);
                return arrayList.iterator();
            default:
                return new EmptyIterator(this);
        }
    }

    public IterableSequence(Object obj, int i, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.extra = obj2;
    }
}
