/*
 * Cleans up an ImageView after its animation stops: however it stops, the view is made invisible,
 * its outline is set back to follow its background, and the callback's onComplete runs.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.RectF;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ImageView view;
    public final RectF originalBounds;
    public final IconDialogCallback endCallback;

    public AnimatorEndListener(ImageView view, RectF rectF, IconDialogCallback iconDialogCallback) {
        this.view = view;
        this.originalBounds = rectF;
        this.endCallback = iconDialogCallback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        view.setVisibility(4);
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        endCallback.onComplete();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.setVisibility(4);
        // Only a normal end moves the view back to the stored bounds' top-left corner at scale 1;
        // a cancel leaves the view where the animation stopped it.
        RectF bounds = originalBounds;
        view.setX(bounds.left);
        view.setY(bounds.top);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        endCallback.onComplete();
    }
}
