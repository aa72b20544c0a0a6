/*
 * Orders two Comparable values by the first one's compareTo; the getClass calls throw
 * NullPointerException for a null argument before comparing, and toString reports
 * "Ordering.natural()".
 */
package app.launcher;

import java.io.Serializable;

public final class NaturalOrdering2 extends OrderingBase implements Serializable {
    public static final NaturalOrdering2 INSTANCE = new NaturalOrdering2();

    @Override
    public final int compare(Object obj, Object right) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) right;
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
