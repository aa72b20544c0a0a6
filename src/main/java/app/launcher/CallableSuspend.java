/*
 * Runs a Callable inside a coroutine and hands its outcome to a cancellable continuation, so the
 * waiting side resumes with either the returned value or the thrown error. create copies the
 * callable and sink into a fresh instance bound to the new continuation, and invoke builds that
 * instance and runs it at once.
 */
package app.launcher;

import kotlin.Result;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class CallableSuspend extends SuspendLambda implements ScopedAction {
    public final Callable callable;
    public final CancellableContinuationImpl resultSink;

    public CallableSuspend(Callable callable, CancellableContinuationImpl cancellableContinuationImpl, Continuation continuation) {
        super(2, continuation);
        this.callable = callable;
        this.resultSink = cancellableContinuationImpl;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CallableSuspend(callable, resultSink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CallableSuspend) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            this.resultSink.resumeWith(this.callable.call());
        } catch (Throwable th) {
            this.resultSink.resumeWith(new Result.Failure(th));
        }
        return Unit.INSTANCE;
    }
}
