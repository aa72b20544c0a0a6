package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/** Resumes a waiting coroutine when the animation ends (DispatchFunction kinds 1 and 2 remove it on cancellation). */
public final class AnimatorCompletionListener extends AnimatorListenerAdapter {
    public final CancellableContinuation continuation;

    public AnimatorCompletionListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
