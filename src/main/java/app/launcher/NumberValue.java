/*
 * Wraps a double so that it can be sorted, compared and shown as a label.
 */
package app.launcher;

/** A number among the values of the sort expressions. */
public final class NumberValue implements SortItem {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public String getLabel() {
        // Whole finite values drop the fraction, so 3.0 shows as "3". Values such as 2.5, NaN and
        // Infinity keep Java's own text.
        return value == Math.rint(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    public boolean equals(Object other) {
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode.
        return other instanceof NumberValue && Double.compare(((NumberValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        return getLabel();
    }
}
