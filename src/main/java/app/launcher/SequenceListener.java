package app.launcher;

import android.view.View;
import android.view.animation.Animation;

/**
 * The first start dialog's closing slides: kind 0 ends the dialog's own slide (its view is hidden),
 * 1 the slide of its background.
 */
public final class SequenceListener implements Animation.AnimationListener {
    public final FirstStartDialog dialog;
    public final int kind;

    public SequenceListener(FirstStartDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                this.dialog.rootView.setVisibility(View.GONE);
                return;
            default:
                this.dialog.background.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
