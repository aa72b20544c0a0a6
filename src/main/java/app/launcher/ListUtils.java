/*
 * Small Iterable helpers. first and firstOrNull forward to CollectionUtils, toList goes to Kotlin,
 * and plus concatenates two iterables itself.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T first(Iterable<? extends T> items) {
        return CollectionUtils.first(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionUtils.firstOrNull(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /**
     * A new list gets every element of first, then every element of second, with duplicates kept.
     * Neither input is changed.
     */
    public static ArrayList plus(Iterable first, Iterable second) {
        ArrayList result = new ArrayList();
        for (Object o : first) {
            result.add(o);
        }
        for (Object o : second) {
            result.add(o);
        }
        return result;
    }
}
