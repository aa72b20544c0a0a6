package app.launcher;

import java.util.Comparator;
import java.util.List;

/** ListSorts under the name the notification batching sorts with (Kotlin's sort and sortWith on a mutable list). */
public final class ListSorter {
    private ListSorter() {
    }

    public static void sort(List list) {
        ListSorts.sortNaturally(list);
    }

    public static void sortWith(List list, Comparator comparator) {
        ListSorts.sortWith(list, comparator);
    }
}
