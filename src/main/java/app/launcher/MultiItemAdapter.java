/*
 * Gives the point for a path keyframe at a progress from 0 to 1, moving along a cubic curve or
 * straight line instead of interpolating x and y separately. The curve for the current keyframe is
 * built once and measured by a shared PathMeasure, rebuilt only when a different keyframe arrives.
 */
package app.launcher;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

/** A point animated along the curve of each keyframe (its out and in tangents), Lottie's path keyframe animation. */
public final class MultiItemAdapter extends BaseAdapterState {
    /**
     * Reused for every result, so a caller gets the same PointF each time and must copy it before
     * the next getValue call.
     */
    public final PointF point = new PointF();
    public final float[] position = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public Keyframe pathKeyframe;
    public Path path;

    public MultiItemAdapter(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        PointF start = (PointF) keyframe.startValue;
        PointF end = (PointF) keyframe.endValue;
        // Equal or missing endpoints leave nothing to travel, so the start value is returned as is
        // (possibly null).
        if (start == null || end == null || start.equals(end.x, end.y)) {
            return start;
        }
        // Compared by identity, so the curve and its measured length are rebuilt only on a switch
        // to a different keyframe.
        if (this.pathKeyframe != keyframe) {
            this.path = createPath(start, end, keyframe.outTangent, keyframe.inTangent);
            this.pathMeasure.setPath(this.path, false);
            this.pathKeyframe = keyframe;
        }
        // Progress is a fraction of the curve length: 0.5 on a 200-unit curve samples the point
        // 100 units along it.
        this.pathMeasure.getPosTan(keyframeProgress * this.pathMeasure.getLength(), this.position, null);
        this.point.set(this.position[0], this.position[1]);
        return this.point;
    }

    static Path createPath(PointF start, PointF end, PointF control1, PointF control2) {
        Path path = new Path();
        path.moveTo(start.x, start.y);
        // Tangents are offsets from the endpoints: start (0,0), end (10,0) with both tangents
        // (0,5) give control points (0,5) and (10,5). If either tangent is null, or both have zero
        // length, the path is a straight line.
        if (control1 != null && control2 != null && (control1.length() != 0f || control2.length() != 0f)) {
            path.cubicTo(start.x + control1.x, start.y + control1.y, end.x + control2.x, end.y + control2.y, end.x, end.y);
        } else {
            path.lineTo(end.x, end.y);
        }
        return path;
    }
}
