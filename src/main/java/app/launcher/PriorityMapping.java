/*
 * Two-way mapping between Priority constants and integer codes, built once in a static block. A
 * HashMap gives each constant its code, and a SparseArray is filled as its inverse so that lookups
 * work in both directions.
 */
package app.launcher;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {

    public static final SparseArray priorityByValue = new SparseArray();
    public static final HashMap valueByPriority = new HashMap();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        Set keySet = valueByPriority.keySet();
        // HashMap iteration order is unspecified, so keys may reach append out of order.
        // SparseArray.append then falls back to a sorted insert.
        for (Object obj : keySet) {
            priorityByValue.append(((Number) valueByPriority.get(obj)).intValue(), obj);
        }
    }

    /**
     * Example: 2 yields HIGHEST, while 3 throws IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(FragmentUtils.appendInt("Unknown Priority for value ", value));
    }

    /**
     * A null or unmapped Priority throws IllegalStateException.
     */
    public static int toValue(Priority priority) {
        Number number = (Number) valueByPriority.get(priority);
        if (number != null) {
            return number.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
}
