package app.launcher;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under another name. */
public abstract class BaseContinuation extends ContinuationImpl {

    public BaseContinuation(Continuation<?> completion) {
        super(completion);
    }
}
