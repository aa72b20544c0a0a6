package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's ContinuationImpl (the frame of a suspend function) with a public invokeSuspend, so that
 * the files can override and call it from Java; the library runs the resume loop and interception.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    @SuppressWarnings("unchecked")
    public ContinuationImpl(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
