/*
 * Adds nothing to ContinuationImpl; subclasses supply invokeSuspend and pass their completion up.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under another name. */
public abstract class ContinuationFrame extends ContinuationImpl {

    public ContinuationFrame(Continuation<?> completion) {
        super(completion);
    }
}
