/*
 * Base iterator that never supports removal; subclasses supply hasNext and next, and the kind
 * value is kept for them.
 */
package app.launcher;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {

    public final int kind;

    public ReadOnlyIterator(int i) {
        this.kind = i;
    }

    @Override
    public final void remove() {
        // Every branch throws the same exception, so kind makes no difference to remove.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

}
