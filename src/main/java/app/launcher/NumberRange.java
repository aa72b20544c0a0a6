package app.launcher;

/** An int progression from first to last (both included) by step, as Kotlin's IntProgression. */
public final class NumberRange {
    public final int first;
    public final int last;
    public final int step;

    public NumberRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public final boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public final String toString() {
        return first + ".." + last + " step " + step;
    }
}
