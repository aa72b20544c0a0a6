/*
 * Resume state for AnimationAwaiter.await, holding a step label and the value delivered when the
 * pause ends.
 */
package app.launcher;

import java.util.Collection;
import kotlin.coroutines.Continuation;

public final class CollectionContinuation extends ContinuationBase {
    public int label;
    public Collection list;
    public Object result;

    public CollectionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step in the lower bits intact, then await is re-entered
        // with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return AnimationAwaiter.await(null, null, this);
    }
}
