/*
 * Writes a Decision into a shared Ref.ObjectRef, picked by label: labels 0, 2, 4 up to 12 write
 * POSITIVE, and every other label writes NEGATIVE. invoke builds a fresh instance with the same
 * label bound to the given completion and runs its body at once with Unit, so the call finishes
 * without suspending and returns Unit. The receiver and view arguments are ignored.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SignSetterContinuation extends SuspendLambda implements Function3 {
    /**
     * Only selects which branch runs; unlike a resumable state machine it never changes after
     * construction.
     */
    public final int label;
    /**
     * The same reference is passed to every instance that invoke creates, so all of them write
     * into one shared slot.
     */
    public final Ref.ObjectRef signState;

    public SignSetterContinuation(Ref.ObjectRef state, Continuation continuation, int label) {
        // Arity 3 matches Function3, which invoke implements.
        super(3, continuation);
        this.label = label;
        this.signState = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        Ref.ObjectRef state = this.signState;
        switch (label) {
            case 0:
                // The result goes through ResultKt.throwOnFailure before the write, so the state
                // is set only if that call returns.
                ResultKt.throwOnFailure(result);
                state.element = Decision.POSITIVE;
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                state.element = Decision.NEGATIVE;
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                state.element = Decision.POSITIVE;
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                state.element = Decision.NEGATIVE;
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                state.element = Decision.POSITIVE;
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(result);
                state.element = Decision.NEGATIVE;
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(result);
                state.element = Decision.POSITIVE;
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(result);
                state.element = Decision.NEGATIVE;
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(result);
                state.element = Decision.POSITIVE;
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(result);
                state.element = Decision.NEGATIVE;
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(result);
                state.element = Decision.POSITIVE;
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(result);
                state.element = Decision.NEGATIVE;
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(result);
                state.element = Decision.POSITIVE;
                return Unit.INSTANCE;
            // Covers labels above 12 and below 0; for example, label 13 or -1 writes NEGATIVE.
            default:
                ResultKt.throwOnFailure(result);
                state.element = Decision.NEGATIVE;
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object view, Object completion) {
        // The label is read from this instance, so the branch chosen here matches the one the new
        // instance will take in invokeSuspend.
        int label = this.label;
        SignSetterContinuation continuation;
        Object unit;

        // Passed unchanged to the new instance so its write lands in the caller's slot, not in a
        // copy.
        Ref.ObjectRef signState = this.signState;
        switch (label) {
            case 0:
                // A new instance per call keeps this one unchanged and binds the given completion,
                // which is cast to Continuation and fails with ClassCastException if it is not
                // one.
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 0);
                unit = Unit.INSTANCE;
                // invokeSuspend is called directly with Unit rather than going through the
                // coroutine machinery, and its Unit return is passed straight back.
                return continuation.invokeSuspend(unit);
            case 1:
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 1);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            case 2:
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 2);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            case 3:
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 3);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            case 4:
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 4);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            case 5:
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 5);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            case 6:
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 6);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            case 7:
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 7);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            case 8:
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 8);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            case 9:
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 9);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            case 10:
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 10);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            case 11:
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 11);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            case 12:
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 12);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            // Any label outside 0 to 12 becomes 13 here; since 13 also reaches the default branch
            // in invokeSuspend, label 14 writes NEGATIVE, even though 14 is even.
            default:
                // Because the new instance carries 13, a second invoke on it takes this branch
                // again, so the outcome stays NEGATIVE.
                continuation = new SignSetterContinuation(signState, (Continuation) completion, 13);
                unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
        }
    }
}
