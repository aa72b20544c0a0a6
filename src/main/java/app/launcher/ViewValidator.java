package app.launcher;

import android.animation.Animator;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

/**
 * Clears the handlers of a sheet's animator before its items change: a running animation is cancelled.
 * Given the sheet's list instead, the change that follows is animated (handler: the transition, or null
 * for the default one).
 */
public final class ViewValidator {
    private ViewValidator() {
    }

    public static void handlers(Object animator, Object handler) {
        if (animator instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) animator, (Transition) handler);
            return;
        }
        if (animator instanceof Animator) {
            Animator running = (Animator) animator;
            running.removeAllListeners();
            running.cancel();
            if (handler instanceof Animator.AnimatorListener) {
                running.addListener((Animator.AnimatorListener) handler);
            }
        }
    }
}
