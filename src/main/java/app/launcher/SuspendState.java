package app.launcher;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Holds the marker that a suspend call returns when it suspended (the library's COROUTINE_SUSPENDED). */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
