/*
 * Forwards to Kotlin's collection helpers. All three varargs builders end in CollectionsKt.listOf,
 * the array conversions go to ArraysKt, and the two throw helpers raise Kotlin's index or count
 * overflow errors.
 */
package app.launcher;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list builders (kotlin.collections.CollectionsKt) under the names the files use.
 * Not final: IterableSizes extends it, as Kotlin's collection facade parts do.
 */
public abstract class ListFactory {

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return listOf(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    /**
     * Searches the whole list, from 0 to size. The list must already be sorted by the same
     * comparator. A miss gives a negative result.
     */
    public static <T> int binarySearch(List<? extends T> list, T element, Comparator<? super T> comparator) {
        return CollectionsKt.binarySearch(list, element, comparator, 0, list.size());
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
