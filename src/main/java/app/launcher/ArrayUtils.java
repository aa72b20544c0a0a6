package app.launcher;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers (kotlin.collections.ArraysKt) under the files' names. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(int[] array, int element) {
        return ArraysKt.contains(array, element);
    }

    /** A fixed-size list view of the array. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** Kotlin's listOfNotNull over an array: its elements that are not null. */
    public static <T> List<T> listOfNotNull(T[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static <T> T first(T[] array) {
        return ArraysKt.first(array);
    }

    /** A new list holding the array's elements. */
    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
