/*
 * An immutable value of four side insets that converts to and from androidx Insets;
 * LayoutInfo.Metrics folds per-type values through context, starting from NONE.
 */
package app.launcher;

import androidx.core.graphics.Insets;

/** Insets of the four sides (androidx Insets), as LayoutInfo hands them out per inset type. */
public final class LayoutMetrics {
    /**
     * All-zero insets; for non-negative sides it leaves the per-side maximum unchanged, so it is
     * the starting value when combining.
     */
    public static final LayoutMetrics NONE = new LayoutMetrics(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public LayoutMetrics(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The larger of a and b on each side (Insets.max). */
    public static LayoutMetrics context(LayoutMetrics a, LayoutMetrics b) {
        // Example: (4,10,0,0) with (2,24,0,8) gives (4,24,0,8).
        return of(Insets.max(a.toInsets(), b.toInsets()));
    }

    public static LayoutMetrics of(Insets insets) {
        return new LayoutMetrics(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof LayoutMetrics)) {
            return false;
        }
        LayoutMetrics that = (LayoutMetrics) other;
        return this.left == that.left && this.top == that.top && this.right == that.right && this.bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Mixes, with multiplier 31, the same four sides that equals compares, so equal values
        // hash alike.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
