/*
 * Continuation frame that saves the value it is resumed with, sets the sign bit of label, and
 * re-enters SplashFlowContinuation.runFlow with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class BatchLoadContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public SplashFlowContinuation notification;
    public ItemBatch items;
    public final SplashFlowContinuation owner;

    public BatchLoadContinuation(SplashFlowContinuation splashFlowContinuation, Continuation completion) {
        super(completion);
        this.owner = splashFlowContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.runFlow(null, this);
    }
}
