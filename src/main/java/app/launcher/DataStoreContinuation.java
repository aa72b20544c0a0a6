/*
 * Resumption state for DataStoreFlow.invoke: on resume it keeps the result, sets label's sign bit
 * and calls invoke again with itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class DataStoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataStoreFlow owner;

    public DataStoreContinuation(DataStoreFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
