/*
 * Stateless static forwarders. Most call CollectionUtils and so share its behaviour, while
 * singleOrNull, minus, distinct and the array and int-array conversions call Kotlin's library
 * directly. append and both plus overloads return new lists and leave the input unchanged.
 */
package app.launcher;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * More of Kotlin's collection functions under other names; the ones CollectionUtils also has
 * delegate to it.
 */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    public static <T> T first(List<? extends T> items) {
        return CollectionUtils.first(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionUtils.firstOrNull(items);
    }

    /**
     * Returns null when the list is empty or has more than one item; a single null item also gives
     * null.
     */
    public static <T> T singleOrNull(List<? extends T> items) {
        return CollectionsKt.singleOrNull(items);
    }

    public static <T> List<T> append(Collection<? extends T> items, T element) {
        return CollectionUtils.append(items, element);
    }

    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        return CollectionUtils.append(items, element);
    }

    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> others) {
        return CollectionUtils.plus(items, others);
    }

    // Items without the first occurrence of element.
    public static <T> List<T> removeInstancesOf(Collection<? extends T> items, T element) {
        return CollectionsKt.minus(items, element);
    }

    // Items that are not among others.
    public static <T> List<T> exclude(Iterable<? extends T> items, Iterable<? extends T> others) {
        return CollectionsKt.minus(items, others);
    }

    /**
     * Keeps the first occurrence of each item, judged by equals, in the original order.
     */
    public static <T> List<T> distinctValues(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionUtils.copyOf(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionUtils.copyOf(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionUtils.toSet(items);
    }

    /**
     * Despite the name, this returns a read-only Set, so duplicate array elements collapse; the
     * order of first appearance is kept.
     */
    public static <T> Set<T> toCollection(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    /**
     * A null element throws when it is unboxed into the int array.
     */
    public static int[] toIntArray(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionUtils.take(items, count);
    }

    public static <T> List<T> takeFirst(Iterable<? extends T> items, int count) {
        return CollectionUtils.take(items, count);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }

    public static <T> List<T> sortedCopy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }

    /**
     * Despite its name, this does not sort in place: like the two methods above, it returns a new
     * sorted list and leaves items unchanged.
     */
    public static <T> List<T> sort(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }
}
