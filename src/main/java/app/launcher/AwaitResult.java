package app.launcher;

import kotlin.Result;

/** A suspend function's Result value as the files box it: the value, or a Result.Failure. */
public final class AwaitResult {
    public final Object value;

    public AwaitResult(Object value) {
        this.value = value;
    }

    /** The value, or null when it is a failure. */
    public static Object getOrNull(Object value) {
        return value instanceof Result.Failure ? null : value;
    }
}
