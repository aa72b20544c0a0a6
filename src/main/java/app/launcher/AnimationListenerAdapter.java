/*
 * Routes animator callbacks by kind. Kind 0 forwards start, cancel and end to the wrapped listener
 * with the stored view. Any other kind drives the scrollbar's spring-back flags and geometry.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Animator listeners by kind: 0 hands a view's animation events to a ViewPropertyAnimatorListener,
 * 6 follows the scrollbar's drag animation (the track springs back after the finger left).
 */
public final class AnimationListenerAdapter extends AnimatorListenerAdapter {
    public final int kind;
    public final ViewPropertyAnimatorListener listener;
    public final View view;
    public final ScrollbarSectionController scrollbar;

    public AnimationListenerAdapter(ViewPropertyAnimatorListener listener, View view) {
        this.kind = 0;
        this.listener = listener;
        this.view = view;
        this.scrollbar = null;
    }

    /**
     * Any kind other than 0 takes the scrollbar branches. Listener and view stay null here, so
     * this constructor must not be given kind 0.
     */
    public AnimationListenerAdapter(int kind, ScrollbarSectionController scrollbar) {
        this.kind = kind;
        this.listener = null;
        this.view = null;
        this.scrollbar = scrollbar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            listener.onAnimationStart(view);
        } else {
            // Springing is marked only when the drag is no longer active, meaning the finger has
            // already left.
            scrollbar.isSpringing = !scrollbar.isActive;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Scrollbar kinds ignore cancel. An Animator still calls onAnimationEnd after a cancel, so
        // the reset below runs anyway.
        if (kind == 0) {
            listener.onAnimationCancel(view);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 0) {
            listener.onAnimationEnd(view);
            return;
        }
        ScrollbarSectionController controller = scrollbar;
        controller.isSpringing = false;
        // If a new drag has started meanwhile, its offset is kept. Otherwise the handle snaps to
        // targetY and the track is recomputed.
        if (!controller.isActive) {
            controller.dragOffsetX = 0.0f;
            controller.decayRange = 0.0f;
            controller.handleTop = controller.targetY;
            controller.updateTrackRect(true);
        }
    }
}
