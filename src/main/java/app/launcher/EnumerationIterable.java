/*
 * Wraps an Enumeration as an Iterable for for-each loops. Every iterator reads the same
 * enumeration, so a second iteration goes on from where the first stopped.
 */
package app.launcher;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The items of an enumeration as an iterable; the enumeration is read once, as it is iterated. */
public final class EnumerationIterable implements Iterable {
    public final Enumeration enumeration;

    public EnumerationIterable(Enumeration enumeration) {
        this.enumeration = enumeration;
    }

    @Override
    public final Iterator iterator() {
        final Enumeration source = this.enumeration;
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return source.hasMoreElements();
            }

            @Override
            public Object next() {
                // Checking first means an exhausted enumeration gives NoSuchElementException, as
                // the Iterator contract expects.
                if (!source.hasMoreElements()) {
                    throw new NoSuchElementException();
                }
                return source.nextElement();
            }
        };
    }
}
