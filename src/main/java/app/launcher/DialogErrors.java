package app.launcher;

import kotlin.internal.ProgressionUtilKt;

/** Kotlin internals under one name: a base for the files' singletons, and kotlin's progression helper. */
public abstract class DialogErrors {

    /** The last element of the progression from start to end by step (kotlin's getProgressionLastElement). */
    public static int progressionLast(char start, char end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
