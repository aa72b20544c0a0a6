/*
 * Wraps a no-argument callback as a three-argument suspend function. invoke builds a fresh
 * instance carrying the same callback and runs it at once, with the third argument as its
 * continuation. invokeSuspend rethrows a failed prior result, otherwise calls the callback and
 * returns Unit.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ClickSuspendLambda extends SuspendLambda implements TriFunction {
    public final int variant;
    public final Function0 this$0;

    public ClickSuspendLambda(Function0 receiver, Continuation $completion, int i) {
        super(3, $completion);
        this.variant = i;
        this.this$0 = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Both branches are identical, so variant does not change behaviour.
        switch (this.variant) {
            case 0:
                ResultChecks.throwOnFailure($result);
                this.this$0.invoke();
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure($result);
                this.this$0.invoke();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                Continuation continuation = (Continuation) p3;
                // The first two arguments are ignored; only the continuation is passed on.
                new ClickSuspendLambda(this.this$0, continuation, 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                Continuation continuation2 = (Continuation) p3;
                new ClickSuspendLambda(this.this$0, continuation2, 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
