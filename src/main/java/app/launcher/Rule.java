package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/** A coroutine context element that sets thread state while the coroutine runs (kotlinx's ThreadContextElement). */
public interface Rule extends ThreadContextElement<Object> {

    /** Sets the thread state for context and returns the old state to restore. */
    default Object apply(Object context) {
        return updateThreadContext((CoroutineContext) context);
    }
}
