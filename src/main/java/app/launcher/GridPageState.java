package app.launcher;

import android.graphics.PointF;

import java.util.List;

/** A keyframe animation of a point, eased in a straight line; kind 0 a position, 1 a scale, 2 a size. */
public final class GridPageState extends BaseAdapterState {
    public final int kind;
    public final PointF point = new PointF();

    public GridPageState(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        PointF start = (PointF) keyframe.startValue;
        PointF end = (PointF) keyframe.endValue;
        if (start == null || end == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        this.point.set(start.x + (end.x - start.x) * keyframeProgress, start.y + (end.y - start.y) * keyframeProgress);
        return this.point;
    }
}
