/*
 * Sort helpers that skip lists of zero or one element and otherwise sort in place, naturally or
 * with a comparator.
 */
package app.launcher;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListSorts extends SortsBase {
    public static void sortNaturally(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
