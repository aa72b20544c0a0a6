/*
 * Two-argument suspend block that runs its owner's execute() inside a coroutine scope. Each invoke
 * builds a fresh copy through create and starts it with Unit, so every call gets its own
 * continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredSuspendJob extends SuspendLambda implements ScopedAction {
    public final AlertEntry owner;

    public DeferredSuspendJob(AlertEntry owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        // The scope argument is ignored, and only the owner is carried over.
        return new DeferredSuspendJob(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object lastResult) {
        // Rethrows a failure delivered by the previous step before execute runs.
        ResultKt.throwOnFailure(lastResult);
        return owner.execute();
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DeferredSuspendJob) create((Continuation) object2, (CoroutineScope) object))
                .invokeSuspend(Unit.INSTANCE);
    }
}
