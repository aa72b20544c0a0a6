/*
 * Yields boxed chars from first toward last, step apart. next stops only on reaching finalElement
 * exactly, so last must be first plus a whole number of steps. For 'a', 'e', 2 it gives a, c, e.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the chars from first to last by step (kotlin's CharProgressionIterator). */
public final class CharStepIterator implements Iterator, ParameterSet {
    public final int step;
    public final int finalElement;
    public boolean hasNextValue;
    public int nextValue;

    public CharStepIterator(char first, char last, int step) {
        this.step = step;
        this.finalElement = last;
        // A range that runs against the sign of step is empty.
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        // When empty, nextValue sits on finalElement with hasNextValue false, so next throws at
        // once.
        this.nextValue = this.hasNextValue ? first : this.finalElement;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Object next() {
        int value = this.nextValue;
        if (value == this.finalElement) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
        } else {
            this.nextValue += this.step;
        }
        return Character.valueOf((char) value);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
