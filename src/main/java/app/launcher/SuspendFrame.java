/*
 * Adds nothing to ContinuationImpl; the constructor hands completion straight to it.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under another name. */
public abstract class SuspendFrame extends ContinuationImpl {

    public SuspendFrame(Continuation<?> completion) {
        super(completion);
    }
}
