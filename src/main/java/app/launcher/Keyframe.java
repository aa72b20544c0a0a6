package app.launcher;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/** One keyframe of an animated value: from startValue at startFrame to endValue at endFrame. */
public class Keyframe<T> {
    public final Composition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;
    // Control points of a path between the two values.
    public PointF inTangent;
    public PointF outTangent;

    public Keyframe(Composition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /** A keyframe that holds one value for the whole animation. */
    public Keyframe(T value) {
        this(null, value, value, null, Float.MIN_VALUE, Float.MAX_VALUE);
    }

    /** True when the value does not change (no interpolation). */
    public final boolean isSingle() {
        return this.interpolator == null;
    }

    public final boolean isDefault() {
        return isSingle();
    }
}
