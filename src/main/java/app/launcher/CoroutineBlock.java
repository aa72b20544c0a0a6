package app.launcher;

import kotlin.coroutines.Continuation;

/** SuspendLambda under another name; its subclasses name invokeSuspend runBody. */
public abstract class CoroutineBlock extends SuspendLambda {

    public CoroutineBlock(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    public abstract Object runBody(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return runBody(result);
    }
}
