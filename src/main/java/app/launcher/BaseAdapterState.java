package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A value animated over keyframes (Lottie's keyframe animation). Progress runs from 0 at the first
 * keyframe's start frame to 1 at the last keyframe's end frame; listeners hear when the value changes.
 */
public abstract class BaseAdapterState {
    public final ArrayList listeners = new ArrayList(1);
    public final Keyframes keyframes;
    /** The current progress. */
    public float startProgress;
    public Object cachedValue;
    public float cachedProgress = -1f;

    public BaseAdapterState(List keyframes) {
        this.keyframes = new Keyframes(keyframes);
    }

    public final void addUpdateListener(UpdateListener listener) {
        this.listeners.add(listener);
    }

    public void setProgress(float progress) {
        if (this.keyframes.list.isEmpty()) {
            return;
        }
        float start = getStartProgress();
        float end = getEndProgress();
        if (progress < start) {
            progress = start;
        } else if (progress > end) {
            progress = end;
        }
        if (progress == this.startProgress) {
            return;
        }
        this.startProgress = progress;
        if (this.keyframes.select(progress)) {
            notifyListeners();
        }
    }

    public final void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((UpdateListener) this.listeners.get(i)).onUpdate();
        }
    }

    /** Where the first keyframe starts. */
    public float getStartProgress() {
        return this.keyframes.list.isEmpty() ? 0f : this.keyframes.startOf((Keyframe) this.keyframes.list.get(0));
    }

    /** Where the last keyframe ends. */
    public float getEndProgress() {
        List list = this.keyframes.list;
        return list.isEmpty() ? 1f : this.keyframes.endOf((Keyframe) list.get(list.size() - 1));
    }

    /** How far into the current keyframe the progress is, before its interpolator. */
    public final float getLinearCurrentKeyframeProgress() {
        Keyframe keyframe = this.keyframes.getCurrentKeyframe();
        if (keyframe == null || keyframe.isSingle()) {
            return 0f;
        }
        float start = this.keyframes.startOf(keyframe);
        float length = this.keyframes.endOf(keyframe) - start;
        return length <= 0f ? 0f : (this.startProgress - start) / length;
    }

    public final float getInterpolatedCurrentKeyframeProgress() {
        Keyframe keyframe = this.keyframes.getCurrentKeyframe();
        if (keyframe == null || keyframe.isSingle()) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public Object getValue() {
        Keyframe keyframe = this.keyframes.getCurrentKeyframe();
        float progress = getInterpolatedCurrentKeyframeProgress();
        if (this.cachedValue != null && progress == this.cachedProgress && keyframe == this.keyframes.cachedKeyframe) {
            return this.cachedValue;
        }
        this.keyframes.cachedKeyframe = keyframe;
        this.cachedProgress = progress;
        this.cachedValue = getValue(keyframe, progress);
        return this.cachedValue;
    }

    public abstract Object getValue(Keyframe keyframe, float keyframeProgress);

    /** The keyframes of an animation and the one the progress is in. */
    public static final class Keyframes {
        public final List list;
        public Keyframe current;
        public Keyframe cachedKeyframe;
        public final float firstFrame;
        public final float lastFrame;

        public Keyframes(List list) {
            this.list = list;
            if (list.isEmpty()) {
                this.firstFrame = 0f;
                this.lastFrame = 0f;
            } else {
                Keyframe first = (Keyframe) list.get(0);
                Keyframe last = (Keyframe) list.get(list.size() - 1);
                this.firstFrame = first.startFrame;
                this.lastFrame = last.endFrame != null ? last.endFrame : last.startFrame;
                this.current = first;
            }
        }

        public final Keyframe getCurrentKeyframe() {
            return this.current;
        }

        public final float startOf(Keyframe keyframe) {
            return toProgress(keyframe.startFrame, 0f);
        }

        public final float endOf(Keyframe keyframe) {
            return keyframe.endFrame == null ? 1f : toProgress(keyframe.endFrame, 1f);
        }

        // A keyframe list that spans no frames (one value for the whole animation) is all of the progress.
        private float toProgress(float frame, float fallback) {
            float span = this.lastFrame - this.firstFrame;
            if (span <= 0f || Float.isInfinite(span) || Float.isNaN(span)) {
                return fallback;
            }
            return (frame - this.firstFrame) / span;
        }

        /** Moves to the keyframe that holds [progress]; true when the value may have changed. */
        public final boolean select(float progress) {
            Keyframe current = this.current;
            if (current != null && current.isSingle() && this.list.size() == 1) {
                return false;
            }
            if (current != null && progress >= startOf(current) && progress < endOf(current)) {
                return true;
            }
            Keyframe found = (Keyframe) this.list.get(this.list.size() - 1);
            if (progress < startOf(found)) {
                for (int i = this.list.size() - 2; i >= 0; i--) {
                    Keyframe keyframe = (Keyframe) this.list.get(i);
                    found = keyframe;
                    if (progress >= startOf(keyframe) && progress < endOf(keyframe)) {
                        break;
                    }
                }
            }
            this.current = found;
            return true;
        }
    }
}
