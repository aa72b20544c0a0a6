package app.launcher;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under another name. */
public abstract class BaseCoroutineFrame extends ContinuationImpl {

    public BaseCoroutineFrame(Continuation<?> completion) {
        super(completion);
    }
}
