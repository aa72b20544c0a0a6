package app.launcher;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** The interpolator of views leaving the screen (accelerating out). */
public final class InterpolatorHolder2 {
    public static final Interpolator exitInterpolator = new PathInterpolator(0.3f, 0f, 0.8f, 0.15f);

    private InterpolatorHolder2() {
    }
}
