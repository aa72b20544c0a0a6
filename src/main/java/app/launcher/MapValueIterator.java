/*
 * Adapts an iterator of Map.Entry objects so each element becomes the entry's value. An element
 * that is not an entry fails with a ClassCastException.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends TransformingIterator {
    @Override // app.launcher.TransformingIterator
    public final Object valueOf(Object v) {
        return ((Map.Entry) v).getValue();
    }

    public MapValueIterator(Iterator iterator) {
        super(iterator);
    }
}
