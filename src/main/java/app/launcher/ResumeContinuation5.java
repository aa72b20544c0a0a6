/*
 * Resumes a suspended fetchBillingState call by re-entering it with this same continuation object.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Continuation state for BillingRepository.fetchBillingState
public final class ResumeContinuation5 extends ContinuationImpl {
    public final BillingRepository owner;
    public Object result;
    public int label;

    public ResumeContinuation5(BillingRepository cls, ContinuationImpl completion) {
        super(completion);
        owner = cls;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark a resumption while the lower bits keep the state
        // number.
        label |= Integer.MIN_VALUE;
        Object réponse = this.owner.fetchBillingState(this);
        // A COROUTINE_SUSPENDED marker passes through unchanged; any other value is wrapped in
        // AwaitResult.
        return réponse == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object) réponse : (Object) new AwaitResult(réponse);
    }
}
