package app.launcher;

/**
 * A value that overrides an animation's own (Lottie's value callback): given the current keyframe's
 * frames and values and the progress, the value to use.
 */
public interface FrameValueCallback {
    Object getValue(float startFrame, float endFrame, Float startValue, Float endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress);
}
