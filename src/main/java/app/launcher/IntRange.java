/*
 * Integer range whose equality and hash ignore the step: all empty ranges are equal and hash to
 * -1, and non-empty ranges compare by first and last only.
 */
package app.launcher;


public final class IntRange extends IntStepRange {
    /**
     * Built with first 1, end 0 and step 1, so first exceeds end and the range holds no values.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);


    public IntRange(
            final int first,
            final int end,
            final int step
    ) {
        super(first, end, step);
    }


    @Override
    public boolean equals(final Object other) {
        if (other instanceof IntRange) {
            if (this.isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }
            else if (this.getFirst() == ((IntRange) other).getFirst()) {
                if (this.getLast() == ((IntRange) other).getLast()) {
                    return true;
                }
            }
        }

        return false;
    }


    @Override
    public int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        else {
            // For example 2..5 hashes to 2 * 31 + 5 = 67; large values overflow int without error.
            return (this.getFirst() * 31) + this.getLast();
        }
    }


    @Override
    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }


    @Override
    public String toString() {
        return this.getFirst() + ".." + this.getLast();
    }
}
