/*
 * Suspend lambda with two kinds that behave the same. invoke calls create with the continuation
 * and context, checks a Unit result for failure and returns null. invokeSuspend rethrows when the
 * resumed value is a failure and otherwise returns null.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ContextAction extends SuspendLambdaBase implements SuspendFunction2 {
    public final int kind;

    public ContextAction(int variant, int kind, Continuation continuation) {
        super(variant, continuation);

        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                // Copies always use variant 2 and keep this kind; the obj argument is not read.
                return new ContextAction(2, 0, continuation);

            default:
                return new ContextAction(2, 1, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Context context = (Context) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                create(continuation, context);
                ResultUtils.throwOnFailure(Unit.INSTANCE);
                return null;

            default:
                create(continuation, context);
                ResultUtils.throwOnFailure(Unit.INSTANCE);
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Only a failure result has an effect here, and it is rethrown; a success yields
                // null.
                ResultUtils.throwOnFailure(obj);
                return null;

            default:
                ResultUtils.throwOnFailure(obj);
                return null;
        }
    }
}
