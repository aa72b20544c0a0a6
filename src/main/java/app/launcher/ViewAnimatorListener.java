package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Kind 0: runs a task when the view's animation ends; kind 3: shows the view when a reveal of it starts. */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;
    public final AnimationTask endTask;

    public ViewAnimatorListener(View view, int kind, AnimationTask endTask) {
        this.kind = kind;
        this.view = view;
        this.endTask = endTask;
    }

    public ViewAnimatorListener(int kind, View view) {
        this(view, kind, null);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (kind == 3) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind == 0 && endTask != null) {
            endTask.run();
        }
    }
}
