/*
 * Registered on a ValueAnimator that must produce Integer values. Each frame rewrites one part of
 * view.tintColor and then invalidates the view so it redraws.
 */
package common;

import android.animation.ValueAnimator;

import dralalio.launcher.theming.BackgroundTintView;

/** Animates BackgroundTintView's tint: kind 0 the color (alpha kept), kind 1 the alpha. */
public final class TintUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BackgroundTintView view;
    public final int kind;

    public TintUpdateListener(BackgroundTintView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // A non-Integer animated value throws ClassCastException here.
        int value = (Integer) animation.getAnimatedValue();
        switch (kind) {
            case 0:
                // tintColor >>> 24 takes the current alpha with an unsigned shift, so 0x80FF0000
                // gives 128. That alpha is then put back onto the animated color.
                view.tintColor = ColorHelpers.withAlpha(value, view.tintColor >>> 24);
                break;
            case 1:
                view.tintColor = ColorHelpers.withAlpha(view.tintColor, value);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        view.invalidate();
    }
}
