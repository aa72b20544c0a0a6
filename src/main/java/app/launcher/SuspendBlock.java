/*
 * Adds nothing to SuspendLambda; the constructor passes arity and completion straight up.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** SuspendLambda under another name. */
public abstract class SuspendBlock extends SuspendLambda {

    public SuspendBlock(int arity, Continuation<?> completion) {
        super(arity, completion);
    }
}
