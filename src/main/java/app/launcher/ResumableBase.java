/*
 * Adds nothing to ContinuationImpl; the completion continuation is passed straight to its
 * constructor.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under another name. */
public abstract class ResumableBase extends ContinuationImpl {

    public ResumableBase(Continuation<?> completion) {
        super(completion);
    }
}
