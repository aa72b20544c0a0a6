/*
 * Holds a map of entries and compares, hashes and prints itself by that map alone. Iterating
 * copies the map into a list of DateRangePair objects, one per entry, each holding the key as a
 * String and null.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class Parameters implements Iterable, MapBase {
    public static final Parameters INSTANCE = new Parameters(Maps.DEFAULT);
    public final Map entries;

    public Parameters(Map map) {
        this.entries = map;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Parameters)) {
            return false;
        }
        return Objects2.areEqual(this.entries, ((Parameters) object).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final Iterator iterator() {
        Map map = this.entries;
        // The list is filled once here, so an iterator already returned only sees the entries
        // present when iterator() ran.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            // Every value must be null: a map like {a=null} yields one pair, while {a=1} throws
            // ClassCastException when that entry is reached.
            if (entry.getValue() != null) {
                throw new ClassCastException();
            }
            arrayList.add(new DateRangePair(str, null));
        }
        return arrayList.iterator();
    }

    @Override
    public final String toString() {
        return "Parameters(entries=" + this.entries + ")";
    }
}
