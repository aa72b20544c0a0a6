/*
 * Stateless static methods that forward to Kotlin's collection functions. Aliases such as
 * firstItem, copy or sortedCopy call the first method of their group, so changing that method
 * changes all of its aliases. The joinToString pair turns Kotlin's default-argument mask into
 * explicit arguments before calling the library.
 */
package app.launcher;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

/**
 * Kotlin's collection functions (kotlin.collections.CollectionsKt) under the names the files use.
 * Several names stand for one function; they delegate to the first of their group.
 */
public final class CollectionUtils {
    /**
     * Kotlin's shared empty list is read-only, so adding to it throws.
     */
    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    private CollectionUtils() {
    }

    /**
     * Throws NoSuchElementException on an empty iterable; use firstOrNull where input may be
     * empty.
     */
    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T firstItem(List<? extends T> items) {
        return first(items);
    }

    /**
     * Returns null both on an empty iterable and when the first item is null, so the two cases
     * look the same.
     */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstElementOrNull(Iterable<? extends T> items) {
        return firstOrNull(items);
    }

    public static <T> T findFirst(Iterable<? extends T> items) {
        return firstOrNull(items);
    }

    public static <T> T lastItem(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    /**
     * Picks with Random.Default; an empty collection throws NoSuchElementException.
     */
    public static <T> T pickOne(Collection<? extends T> items) {
        return CollectionsKt.random(items, Random.Default);
    }

    // Items + element.
    public static <T> List<T> append(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    public static <T> List<T> withType(Collection<? extends T> items, T element) {
        return append(items, element);
    }

    // Items + others.
    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> others) {
        return CollectionsKt.plus(items, others);
    }

    public static <T> List<T> concat(Collection<? extends T> items, Iterable<? extends T> others) {
        return plus(items, others);
    }

    /**
     * Unlike append and plus, this changes target in place, and it returns true only if target
     * changed.
     */
    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    // Read-only copy.
    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> copyList(Iterable<? extends T> items) {
        return copyOf(items);
    }

    public static <T> List<T> copy(Iterable<? extends T> items) {
        return copyOf(items);
    }

    public static <T> List<T> freeze(Iterable<? extends T> items) {
        return copyOf(items);
    }

    /**
     * A negative count throws IllegalArgumentException, and a count past the size returns every
     * item.
     */
    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> Set<T> asSet(Iterable<? extends T> items) {
        return toSet(items);
    }

    /**
     * The result keeps the order of items and holds each item once.
     */
    public static <T> Set<T> subtract(Iterable<? extends T> items, Iterable<? extends T> others) {
        return CollectionsKt.subtract(items, others);
    }

    // The items must be Comparable.
    @SuppressWarnings("unchecked")
    public static <T> List<T> sorted(Iterable<? extends T> items) {
        // The raw cast lets this compile without a Comparable bound; items that are not Comparable
        // throw ClassCastException once two of them are compared.
        return CollectionsKt.sorted((Iterable) items);
    }

    // Sorted copy.
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> sorted(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    public static <T> List<T> sortedCopy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    public static <T> List<T> boundedCopy(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    // Sorts the list in place.
    public static <T> void sortWith(List<T> items, Comparator<? super T> comparator) {
        // The list must be mutable; equal items keep their relative order.
        CollectionsKt.sortWith(items, comparator);
    }

    // Removes the items for which the predicate answers removeMatching (keeps them otherwise).
    @SuppressWarnings("unchecked")
    public static <T> boolean removeAll(Iterable<T> items, Function1 predicate, boolean removeMatching) {
        // Either way the result is true only if something was removed.
        return removeMatching ? CollectionsKt.removeAll(items, predicate) : CollectionsKt.retainAll(items, predicate);
    }

    public static int sizeOf(Iterable items, int defaultSize) {
        return IterableSizes.sizeOf(items, defaultSize);
    }

    public static int mapCapacity(int expectedSize) {
        // Turns an expected entry count into a HashMap capacity that avoids rehashing at the
        // default load factor; for example, 12 gives 12 / 0.75 + 1 = 17.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static boolean isValid(CharSequence text) {
        // Returns false for null as well as for empty text; whitespace-only text counts as valid.
        return text != null && text.length() > 0;
    }

    @SuppressWarnings("unchecked")
    public static <T> T castOrNull(Object value) {
        // The cast is unchecked, so a value of the wrong type passes here and only fails with
        // ClassCastException where the caller uses it as T.
        return (T) value;
    }

    // joinToString with Kotlin's default-argument mask: bit 1 separator, 2 prefix, 4 postfix,
    // 32 transform (8 and 16, limit and truncated, always take their defaults here).
    @SuppressWarnings("unchecked")
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Example: mask 7 joins [1, 2] as "1, 2" and ignores the separator, prefix and postfix
        // arguments, while mask 0 uses all of them. A limit of -1 means no limit, so "..." is
        // never added.
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> String join(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
