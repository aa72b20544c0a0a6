package app.launcher;

import android.animation.Animator;

/** Clears the handlers of a sheet's animator before its items change: a running animation is cancelled. */
public final class ViewValidator {
    private ViewValidator() {
    }

    public static void handlers(Object animator, Object handler) {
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
