package app.launcher;

import java.util.List;

/** A keyframe animation whose value is not eased: each keyframe holds its start value until it ends (Lottie's text frames). */
public final class SinglePageState extends BaseAdapterState {

    public SinglePageState(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        if (keyframeProgress != 1f || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return keyframe.endValue;
    }
}
