package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The context that the start runs its blocking steps in: none of its own, so they run on the calling thread. */
public final class DefaultContext {
    public static final CoroutineContext EVENT_PROJECTION = EmptyCoroutineContext.INSTANCE;

    private DefaultContext() {
    }
}
