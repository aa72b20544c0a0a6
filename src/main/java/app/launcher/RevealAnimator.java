package app.launcher;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * The reveal of a details sheet's icon: SHOW grows it from the spec's start scale to full size while it fades in
 * to the set alpha, HIDE plays the same backwards. It runs the spec's duration when the reveal radius just covers
 * the view (scale 1); a view that is larger for the radius takes longer in proportion.
 */
public final class RevealAnimator extends ValueAnimator {
    public static final int SHOW = 0;
    public static final int HIDE = 1;

    public final View view;
    public final int mode;
    public RevealSpec spec;
    public float scale;
    public float alpha;

    public RevealAnimator(Object view, int mode) {
        this.view = (View) view;
        this.mode = mode;
        this.spec = new RevealSpec();
        this.scale = 1.0f;
        this.alpha = 1.0f;
        setFloatValues(0.0f, 1.0f);
        addUpdateListener(animation -> apply(animation.getAnimatedFraction()));
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void start() {
        setDuration((long) (this.spec.duration / Math.max(this.scale, 0.01f)));
        apply(0.0f);
        super.start();
    }

    private void apply(float fraction) {
        float shown = this.mode == SHOW ? fraction : 1.0f - fraction;
        float viewScale = this.spec.startScale + (1.0f - this.spec.startScale) * shown;
        this.view.setScaleX(viewScale);
        this.view.setScaleY(viewScale);
        this.view.setAlpha(this.alpha * shown);
    }
}
