/*
 * Continuation step that rethrows a failed result and otherwise returns the resumed value
 * unchanged.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ReturnSuspend extends ContinuationBase {
    public ReturnSuspend(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
