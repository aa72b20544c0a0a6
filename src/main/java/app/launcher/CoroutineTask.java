/*
 * Coroutine body that returns the result of its AlertEntry's fetch() when resumed. invoke builds a
 * fresh copy bound to the given completion and runs it straight away.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineTask extends SuspendLambda implements ScopedAction {
    public final AlertEntry entry;

    public CoroutineTask(AlertEntry entry, Continuation completion) {
        super(2, completion);
        this.entry = entry;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CoroutineTask(this.entry, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value it was resumed with is a failure, before fetch() is called.
        ResultKt.throwOnFailure(result);
        return this.entry.fetch();
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((CoroutineTask) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
