/*
 * Holds an insets animation's fixed inset-type mask, interpolator and length in milliseconds, plus
 * a progress fraction that callers update while it runs.
 */
package app.launcher;

import android.view.animation.Interpolator;

/** Base of a window-insets animation: the inset types it moves, its progress and its length. */
public abstract class InsetsAnimationBase {
    private final int typeMask;
    /**
     * Starts at 0 and is never clamped here; callers set it through setFraction.
     */
    private float fraction;
    public final Interpolator interpolator;
    private final long durationMillis;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public long getDurationMillis() {
        return durationMillis;
    }
}
