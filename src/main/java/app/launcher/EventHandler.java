/*
 * Ties a coroutine job to lifecycle events. The start event launches a LockedTaskCoroutine over
 * the flow and action and stores its job in the shared holder. The stop event cancels and clears
 * that job, and ON_DESTROY resumes the waiting continuation with Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class EventHandler implements LifecycleObserver {
    public final ResumableContinuation continuation;
    public final CoroutineScope scope;
    public final JobHolder holder;
    public final FlowSource flow;
    public final LifecycleEvent startEvent;
    public final LifecycleEvent stopEvent;
    public final HomeFlowCoroutine action;

    public EventHandler(LifecycleEvent lifecycleEvent, JobHolder jobHolder, CoroutineScope coroutineScope, LifecycleEvent lifecycleEvent2, ResumableContinuation resumableContinuation, FlowSource flowSource, HomeFlowCoroutine homeFlowCoroutine) {
        this.startEvent = lifecycleEvent;
        this.holder = jobHolder;
        this.scope = coroutineScope;
        this.stopEvent = lifecycleEvent2;
        this.continuation = resumableContinuation;
        this.flow = flowSource;
        this.action = homeFlowCoroutine;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        JobHolder holder = this.holder;
        if (event == this.startEvent) {
            // Returns at once, so a start event never reaches the stop or destroy checks.
            holder.job = CoroutineLauncher.launch(this.scope, null, 0, new LockedTaskCoroutine(this.flow, this.action, null), 3);
            return;
        }
        // If the stop event is ON_DESTROY itself, both this branch and the destroy branch below
        // run, cancelling the job before resuming.
        if (event == this.stopEvent) {
            Job job = (Job) holder.job;
            if (job != null) {
                job.cancel(null);
            }
            // Cleared so a later stop finds null and does nothing.
            holder.job = null;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.continuation.resume(Unit.INSTANCE);
        }
    }
}
