/*
 * Keeps the multimap's value count in step when keys leave through this view. Removing a key,
 * clearing the view and removing through the entry iterator each take the collection's size off
 * multimap.totalSize and then empty that collection, so anything still holding the collection sees
 * no values.
 */
package app.launcher;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A multimap's map view (Guava's AbstractMapBasedMultimap.AsMap): each key of {@link #submap} with the
 * collection of its values; a key removed through the view takes its values out of the multimap's count.
 */
public class AsMapView extends AbstractMap {
    public final MultimapBase multimap;
    public final Map submap;

    public AsMapView(MultimapBase multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public final Object get(Object key) {
        return submap.get(key);
    }

    @Override
    public final Object remove(Object key) {
        Collection values = (Collection) submap.remove(key);
        if (values == null) {
            return null;
        }
        // The caller gets a fresh copy because the live collection is emptied next: a key with 3
        // values returns a 3-element copy and lowers totalSize by 3.
        Collection removed = multimap.createCollection();
        removed.addAll(values);
        multimap.totalSize -= values.size();
        values.clear();
        return removed;
    }

    @Override
    public final void clear() {
        // A view over the whole backing map clears in one step; a narrower view uses
        // AbstractMap.clear, which removes each entry through the iterator below, keeping the
        // count right.
        if (submap == multimap.backingMap) {
            multimap.clearAll();
        } else {
            super.clear();
        }
    }

    @Override
    public final Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                Iterator entries = submap.entrySet().iterator();
                return new Iterator() {
                    // Set by next so that remove knows how many values the removed entry takes out
                    // of the count.
                    Collection current;

                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public Object next() {
                        Map.Entry entry = (Map.Entry) entries.next();
                        current = (Collection) entry.getValue();
                        return entry;
                    }

                    @Override
                    public void remove() {
                        entries.remove();
                        multimap.totalSize -= current.size();
                        current.clear();
                    }
                };
            }

            @Override
            public int size() {
                return submap.size();
            }
        };
    }
}
