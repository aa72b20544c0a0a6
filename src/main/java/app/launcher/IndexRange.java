package app.launcher;

import kotlin.ranges.IntRange;

/** Kotlin's IntRange (a progression of step 1) as HeaderAppender makes it. */
public final class IndexRange extends IndexProgression {
    public static final IntRange.Companion Companion = IntRange.Companion;

    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
