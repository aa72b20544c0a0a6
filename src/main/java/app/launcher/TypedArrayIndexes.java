package app.launcher;

import android.content.res.TypedArray;

import kotlin.coroutines.Continuation;

/**
 * Small static helpers that the shipped build folded into one class: the styled-attribute check of
 * androidx.core's TypedArray extensions, kotlinx.coroutines' result unwrapping and debug name, OkHttp's
 * media type parsing and a message format.
 */
public final class TypedArrayIndexes {
    private TypedArrayIndexes() {
    }

    /** androidx.core's TypedArray.checkAttribute: the attribute at {@code index} must be defined. */
    public static void checkIndex(TypedArray typedArray, int index) {
        if (!typedArray.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }

    public static void validate(TypedArray typedArray, int index) {
        checkIndex(typedArray, index);
    }

    public static void selectIndex(TypedArray typedArray, int index) {
        checkIndex(typedArray, index);
    }

    /** kotlinx's recoverResult: a job state that ended exceptionally becomes a failed Result, any other state is the value. */
    public static Object unwrap(Object state) {
        if (state instanceof FailureWrapper) {
            return kotlin.ResultKt.createFailure(((FailureWrapper) state).cause);
        }
        return state;
    }

    /** kotlinx's Continuation.toDebugString. */
    public static String overflowModeName(Continuation<?> continuation) {
        if (continuation instanceof DispatchedContinuation) {
            return continuation.toString();
        }
        String address = Integer.toHexString(System.identityHashCode(continuation));
        try {
            return continuation + "@" + address;
        } catch (Throwable e) {
            return continuation.getClass().getName() + "@" + address;
        }
    }

    public static okhttp3.MediaType parse(String mediaType) {
        return okhttp3.MediaType.get(mediaType);
    }

    public static String format(String format, Object arg) {
        return String.format(format, arg);
    }
}
