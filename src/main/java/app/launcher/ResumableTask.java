package app.launcher;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under another name, whose resume step is called setValue. */
public abstract class ResumableTask extends ContinuationImpl {

    public ResumableTask(Continuation<?> completion) {
        super(completion);
    }

    public abstract Object setValue(Object value);

    @Override
    public final Object invokeSuspend(Object result) {
        return setValue(result);
    }
}
