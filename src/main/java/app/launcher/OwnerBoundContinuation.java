/*
 * Resumption state for SuspendEmitter.invoke: it stores the resumed value, marks label and
 * re-enters invoke, passing itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class OwnerBoundContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendEmitter owner;

    public OwnerBoundContinuation(SuspendEmitter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells invoke this continuation is being resumed, so it reuses it rather
        // than creating another.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
