package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import launcher.DragDismissListener;

/** Shows the view that a circular reveal uncovers as soon as the reveal starts. */
public final class RevealListener extends AnimatorListenerAdapter {
    // 0: a notification card (DragDismissListener), 1: the quote carousel's views, 2: a single view
    public final int kind;
    public final Object target;

    public RevealListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public RevealListener(View view) {
        this(2, view);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                ((DragDismissListener) target).cardView.setVisibility(View.VISIBLE);
                break;
            case 1:
                ((CarouselViews) target).root.setAlpha(1.0f);
                break;
            default:
                ((View) target).setVisibility(View.VISIBLE);
                break;
        }
    }
}
