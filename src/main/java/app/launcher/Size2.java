/*
 * Immutable width and height pair compared by value, with ZERO using CalendarZero.zero for both
 * dimensions.
 */
package app.launcher;

public final class Size2 {
    public static final Size2 ZERO = new Size2(CalendarZero.zero, CalendarZero.zero);

    public final CalendarUtils width;
    public final CalendarUtils height;

    public Size2(CalendarUtils CalendarUtils, CalendarUtils CalendarUtils2) {
        this.width = CalendarUtils;
        this.height = CalendarUtils2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 other = (Size2) obj;
        return Objects2.equal(this.width, other.width) && Objects2.equal(this.height, other.height);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as width times 31 plus height, so equal sizes hash equally and
        // swapped dimensions usually do not.
        return (this.width.hashCode() * 31) + this.height.hashCode();
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
