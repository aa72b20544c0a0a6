/*
 * Adds nothing to SuspendLambda; its constructor passes arity and completion straight to it.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

/** SuspendLambda under another name. */
public abstract class SuspendLambdaBase extends SuspendLambda {

    public SuspendLambdaBase(int arity, Continuation<?> completion) {
        super(arity, completion);
    }
}
