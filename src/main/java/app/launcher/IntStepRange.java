package app.launcher;

import kotlin.ranges.IntProgression;

/** An int progression whose bounds and step the callers read as fields (Kotlin's IntProgression). */
public class IntStepRange extends IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int end, int step) {
        super(first, end, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }
}
