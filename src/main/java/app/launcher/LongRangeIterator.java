/*
 * Iterates over longs from start towards end in fixed steps, boxing each value. hasNext reads a
 * flag set in the constructor and cleared by next once it returns the value equal to end.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongRangeIterator implements Iterator, ParameterSet {
    public final long step;
    public final long end;
    public boolean hasNextValue;
    public long nextValue;

    public LongRangeIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        boolean z;
        if (step > 0) {
            z = start <= end;
        }
        else {
            z = start >= end;
        }
        this.hasNextValue = z;
        // For an empty range nextValue is parked on end, so the first next call takes the end
        // branch and throws NoSuchElementException.
        this.nextValue = !this.hasNextValue ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Object next() {
        long j = this.nextValue;
        // Stopping depends on the steps landing exactly on end: start 1, end 5, step 2 yields 1,
        // 3, 5 and then stops.
        if (j == this.end) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
        } else {
            this.nextValue = this.step + j;
        }
        return Long.valueOf(j);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
