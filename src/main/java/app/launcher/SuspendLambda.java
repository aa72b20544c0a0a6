package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Kotlin's SuspendLambda as the files write it: they call {@code super(arity, completion)} and
 * override {@code create(completion, value)}, {@code invokeSuspend(result)} and {@code invoke(...)}.
 * It is a real library ContinuationImpl, so kotlinx.coroutines starts, intercepts and resumes it.
 */
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    public final int arity;

    public SuspendLambda(int arity, Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    /** The files' order of create's arguments. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    /** The library's order, used by kotlinx.coroutines when it starts the lambda. */
    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
