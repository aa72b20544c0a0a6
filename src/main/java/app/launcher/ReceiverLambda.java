/*
 * A single-argument suspend lambda that returns the value field of its receiver. The receiver is
 * read as ReceiverKindA when caseIndex is 0 and as ReceiverKindB otherwise.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ReceiverLambda extends SuspendLambda implements Callback8 {
    public final int caseIndex;
    public final Object receiver;

    public ReceiverLambda(Object receiver, Continuation c, int kind) {
        super(1, c);
        this.caseIndex = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The cast throws ClassCastException if receiver is not of the kind that caseIndex
                // selects.
                return ((ReceiverKindA) receiver).value;
            }
            default: {
                ResultKt.throwOnFailure(result);
                return ((ReceiverKindB) receiver).value;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once, returning the value directly. Any nonzero caseIndex is stored as 1.
        switch (caseIndex) {
            case 0:
                return new ReceiverLambda((ReceiverKindA) receiver, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new ReceiverLambda((ReceiverKindB) receiver, (Continuation) obj, 1).invokeSuspend(Unit.INSTANCE);
        }
    }
}
