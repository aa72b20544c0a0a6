package app.launcher;

import kotlin.coroutines.Continuation;

/** SuspendLambda under another name; its subclasses name invokeSuspend createState. */
public abstract class SuspendingLambda extends SuspendLambda {

    public SuspendingLambda(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    public abstract Object createState(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return createState(result);
    }
}
