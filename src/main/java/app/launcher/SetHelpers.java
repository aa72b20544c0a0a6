/*
 * Gives a filtered view of a set through FilteredSet, and the standard set hash code.
 */
package app.launcher;

import java.util.Set;
import java.util.function.Predicate;

/** Set helpers (Guava's Sets.filter and Sets.hashCodeImpl). */
public final class SetHelpers {
    private SetHelpers() {
    }

    public static Set filter(Set set, Predicate predicate) {
        return new FilteredSet(set, predicate);
    }

    public static int hashCodeImpl(Set set) {
        int hash = 0;
        for (Object element : set) {
            // Sums the element hashes, with null counting as 0, so equal sets hash alike in any
            // order. Overflow simply wraps.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
