package app.launcher;

/**
 * Compares a child's edges with its parent's. flags holds, per pair of edges (child start/parent start at
 * bit 0, child start/parent end at 4, child end/parent start at 8, child end/parent end at 12), the outcomes
 * that are accepted: 1 greater, 2 equal, 4 less.
 */
public final class BoundFlags {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        if (x == y) {
            return 2;
        }
        return 4;
    }

    private boolean accepts(int shift, int x, int y) {
        return (this.flags & (7 << shift)) == 0 || (this.flags & (compare(x, y) << shift)) != 0;
    }

    public final boolean boundsMatch() {
        return accepts(0, this.childStart, this.parentStart)
                && accepts(4, this.childStart, this.parentEnd)
                && accepts(8, this.childEnd, this.parentStart)
                && accepts(12, this.childEnd, this.parentEnd);
    }
}
