/*
 * Runs as a suspending block that starts an endless alpha animation on a view, registers a
 * completion handler on the running coroutine's job, and then suspends until cancelled. When the
 * job finishes, the handler resets the view on its UI thread.
 */
package app.launcher;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The loading pulse of a sheet's view: the view fades in and out until the sheet's scope ends,
 * then it is shown fully again.
 */
public final class LoadingAnimator extends SuspendLambda implements ScopedAction {
    public final View view;
    public final Controller controller;
    public final CoroutineScope2 sheet;

    public LoadingAnimator(View view, Controller controller, CoroutineScope2 sheet, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.controller = controller;
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LoadingAnimator(this.view, this.controller, this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadingAnimator) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final View view = this.view;
        // Fades from full alpha to 0.4 over 600 ms, then back, forever; only the completion
        // handler below stops it.
        final ObjectAnimator pulse = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.4f);
        pulse.setDuration(600L);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.start();
        Job job = JobKt.getJob(getContext());
        job.invokeOnCompletion(cause -> {
            // The completion handler runs on whichever thread completes the job, so cancelling the
            // animator and restoring alpha are posted to the view's queue.
            view.post(() -> {
                pulse.cancel();
                view.setAlpha(1.0f);
            });
            return Unit.INSTANCE;
        });
        // Never resumes normally; only cancellation of the scope ends the block, and that fires
        // the handler above.
        return DelayKt.awaitCancellation(this);
    }
}
