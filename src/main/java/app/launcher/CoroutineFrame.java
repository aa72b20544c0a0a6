/*
 * Adds nothing to ContinuationImpl; subclasses supply invokeSuspend and pass their completion up.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under another name. */
public abstract class CoroutineFrame extends ContinuationImpl {

    public CoroutineFrame(Continuation<?> completion) {
        super(completion);
    }
}
