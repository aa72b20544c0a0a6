package app.launcher;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under another name; some frames name their invokeSuspend invoke(Object). */
public abstract class SuspendStep extends ContinuationImpl {

    public SuspendStep(Continuation<?> completion) {
        super(completion);
    }

    public Object invoke(Object result) {
        throw new UnsupportedOperationException("invoke(Object) has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return invoke(result);
    }
}
