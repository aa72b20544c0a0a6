/*
 * Multimap whose values are collections held in a backing map, with a running totalSize count. The
 * backing map must be empty at construction. clearAll empties every value collection before
 * clearing the map. New value collections come from valueSupplier. The map view adapts to the
 * backing map's kind (navigable, sorted or plain) and is cached on first request.
 */
package app.launcher;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MultimapBase extends com.google.common.collect.i8py1fA2zC68tb3EIydOdI
        implements Serializable  {

    public transient int totalSize;
    public transient com.google.common.base.Supplier valueSupplier;
    public final transient AbstractMap backingMap;

    public MultimapBase(AbstractMap backingMap) {
        // Requiring an empty map keeps totalSize, which starts at 0, equal to the number of stored
        // values.
        if (!backingMap.isEmpty()) {
            throw new IllegalArgumentException();
        } else {
            this.backingMap = backingMap;
        }
    }

    public final void clearAll() {
        AbstractMap map = this.backingMap;

        Iterator iterator;
        // Clear values
        for(Iterator iterator2 = (iterator = map.values().iterator()); iterator2.hasNext(); iterator2 = iterator) {
            ((Collection)iterator2.next()).clear();
        }

        map.clear();
        this.totalSize = 0;
    }

    public final Collection createCollection() {
        // The constructor does not set valueSupplier, so it must be assigned before the first
        // collection is created.
        return (List)this.valueSupplier.get();
    }

    @Override
    public final Map v00NPVAnvVsc7yEmcOdABZ3buiZR() {
        Map result = this.hRmYFrz1IJ3Zr2UZZN02PLFMRv;
        if (result == null) {
            AbstractMap map = this.backingMap;
            // NavigableMap is tested before SortedMap because every NavigableMap is also a
            // SortedMap; in the other order the navigable view would never be chosen.
            if (map instanceof NavigableMap) {
                result = new NavigableAsMapView(this, (NavigableMap)map);
            } else if (map instanceof SortedMap) {
                result = new SortedAsMapView(this, (SortedMap)map);
            } else {
                result = new AsMapView(this, map);
            }

            // The view is stored so later calls return the same instance.
            this.hRmYFrz1IJ3Zr2UZZN02PLFMRv = result;
        }

        return result;
    }

}
