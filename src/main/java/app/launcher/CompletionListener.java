package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/** Resumes a coroutine that waits for an animation; kind 0: a Lottie animation, which loses the listener at its end. */
public final class CompletionListener extends AnimatorListenerAdapter {
    public final Object view;
    public final CancellableContinuation continuation;
    public final int kind;

    public CompletionListener(Object view, CancellableContinuation continuation, int kind) {
        this.view = view;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.kind == 0) {
            ((LottieAnimationView) this.view).removeAnimatorListener(this);
        }
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
