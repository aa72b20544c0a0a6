package app.launcher;

import android.animation.ValueAnimator;

/**
 * Frames of the scrollbar's two animations: 0 fades the labels in and out as the scrollbar shows,
 * 1 moves the track between its resting place and the finger.
 */
public final class PressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollbarSectionController scrollbar;
    public final ValueAnimator animator;
    public final int kind;

    public PressUpdateListener(ScrollbarSectionController scrollbar, ValueAnimator animator, int kind) {
        this.scrollbar = scrollbar;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animator.getAnimatedValue();
        if (kind == 0) {
            scrollbar.trackPadding = value;
        } else {
            scrollbar.easingFactor = value;
            scrollbar.updateHandleOnMove(false);
        }
        scrollbar.scrollbarView.invalidate();
    }
}
