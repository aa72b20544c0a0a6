package app.launcher;

import kotlin.ranges.IntProgression;

/** Kotlin's IntProgression with its bounds as fields; the library works out the last element. */
public class IndexProgression {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        IntProgression progression = IntProgression.Companion.fromClosedRange(first, last, step);
        this.first = progression.getFirst();
        this.last = progression.getLast();
        this.step = progression.getStep();
    }
}
