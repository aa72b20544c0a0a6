/*
 * Listens to both an Animator and a view transition so that a view stays shown while it animates
 * and gets its target visibility only when the run ends without a cancel. The parent's layout is
 * suppressed for the duration through setVisible, which the constructor turns on and each end path
 * turns off. The canceled flag, set by onAnimationCancel, stops the end handlers from applying the
 * target visibility.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewVisibilityListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    /**
     * Once true it stays true for this listener; nothing resets it.
     */
    public boolean canceled = false;
    public final boolean parentAvailable;
    public final ViewGroup parent;
    public final View view;
    /**
     * Target visibility applied to the view at the end of an uncanceled run.
     */
    public final int visibility;
    /**
     * Last value handed to ItemComparator.suppressLayout, so repeated calls with the same value do
     * nothing.
     */
    public boolean visible;

    @Override
    public final void onTransitionPause(ViewTransition transition) {
    }

    @Override
    public final void onTransitionResume(ViewTransition transition) {
    }

    @Override
    public final void onTransitionStart(ViewTransition transition) {
        throw null;
    }

    public ViewVisibilityListener(View view, int i) {
        this.view = view;
        this.visibility = i;
        this.parent = (ViewGroup) view.getParent();
        this.parentAvailable = true;
        // visible starts false, so this call takes effect whenever the view has a parent.
        setVisible(true);
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(ViewTransition transition) {
        transition.removeListener(this);
    }

    public final void setVisible(boolean z) {
        ViewGroup viewGroup;
        // Skipped when there is no parent or the state is unchanged; parentAvailable is always
        // true here.
        if (this.parentAvailable && this.visible != z && (viewGroup = this.parent) != null) {
            this.visible = z;
            ItemComparator.suppressLayout(viewGroup, z);
        }
    }

    @Override
    public final void onTransitionEnd() {
        setVisible(false);
        if (!this.canceled) {
            ViewUtils.setTransitionVisibility(this.view, this.visibility);
        }
    }

    @Override
    public final void onTransitionStart() {
        setVisible(true);
        if (!this.canceled) {
            // 0 is View.VISIBLE, so the view is shown while the transition runs.
            ViewUtils.setTransitionVisibility(this.view, 0);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            ViewUtils.setTransitionVisibility(this.view, this.visibility);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        // Layout suppression is lifted even after a cancel.
        setVisible(false);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        // A reversed run does nothing here; the reversed start below makes the view visible
        // instead.
        if (!z) {
            if (!this.canceled) {
                ViewUtils.setTransitionVisibility(this.view, this.visibility);
                ViewGroup viewGroup = this.parent;
                if (viewGroup != null) {
                    viewGroup.invalidate();
                }
            }
            setVisible(false);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean z) {
        // Only a reversed start shows the view and redraws the parent; a forward start changes
        // nothing.
        if (z) {
            ViewUtils.setTransitionVisibility(this.view, 0);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }
}
