package app.launcher;

import android.view.View;
import android.view.animation.Animation;

/**
 * The slides of the first start's colored backgrounds: at its end the view is hidden; kind 1, the last
 * slide, also takes the dialog's container off the screen.
 */
public final class ViewAnimationListener implements Animation.AnimationListener {
    public final FirstStartDialog dialog;
    public final View view;
    public final int kind;

    public ViewAnimationListener(FirstStartDialog dialog, View view, int kind) {
        this.dialog = dialog;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
        if (this.kind == 1) {
            this.dialog.removeContainer();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
