/*
 * Forwards a task's outcome to a wrapped Continuation. afterResume resumes it directly with the
 * unwrapped value, while afterCompletion first passes it through DialogItems.intercept and then
 * resumes it via DispatchUtils.resumeUnconfined. getScope exposes the continuation only when it is
 * itself Chainable, and shouldDispatch is fixed at true.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public class DelegatingJob extends TaskBase implements Chainable {

    public final Continuation continuation;

    public DelegatingJob(Continuation continuation, Transformer transformer) {
        super(transformer, true);
        this.continuation = continuation;
    }

    @Override
    public void afterResume(Object obj) {
        this.continuation.resume(TypedArrayIndexes.unwrap(obj));
    }

    @Override
    public void afterCompletion(Object obj) {
        DispatchUtils.resumeUnconfined(DialogItems.intercept(this.continuation), TypedArrayIndexes.unwrap(obj));
    }

    public void onSetup() {
    }

    @Override
    public final Chainable getScope() {
        Continuation continuation = this.continuation;
        if (continuation instanceof Chainable) {
            return (Chainable) continuation;
        }
        return null;
    }

    @Override
    public final boolean shouldDispatch() {
        return true;
    }
}
