package app.launcher;

import android.view.animation.Interpolator;

/** The curves that screens animate their bars and cards with. */
public final class InterpolatorHolder {
    // Bars coming in slow down into place, bars going out speed up
    public static final Interpolator showInterpolator = Interpolators.standardCurve;
    public static final Interpolator hideInterpolator = Interpolators.decelerateCurve;
    public static final Interpolator moveInterpolator = Interpolators.emphasizedCurve;

    private InterpolatorHolder() {
    }
}
