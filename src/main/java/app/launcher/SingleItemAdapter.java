package app.launcher;

import android.graphics.PointF;

import java.util.ArrayList;

import dralalio.launcher.util.SwitchCaseException;

/** A keyframe animation that eases each keyframe's values in a straight line; kind 1: a point. */
public final class SingleItemAdapter extends BaseAdapterState {
    public final int kind;
    public final PointF point = new PointF();

    public SingleItemAdapter(int kind, ArrayList keyframes) {
        super(keyframes);
        this.kind = kind;
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        switch (this.kind) {
            case 1: {
                PointF start = (PointF) keyframe.startValue;
                PointF end = (PointF) keyframe.endValue;
                if (start == null || end == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                this.point.set(start.x + (end.x - start.x) * keyframeProgress, start.y + (end.y - start.y) * keyframeProgress);
                return this.point;
            }
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
