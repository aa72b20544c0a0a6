/*
 * Scans an array for a value one element at a time; Objects.equals lets a null element match a
 * null value.
 */
package app.launcher;

import java.util.Objects;

public final class ArraySearch {
    private ArraySearch() {
    }

    public static boolean contains(Object[] array, Object value) {
        for (Object o : array) {
            if (Objects.equals(o, value)) {
                return true;
            }
        }
        return false;
    }
}
