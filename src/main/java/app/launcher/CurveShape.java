package app.launcher;

import android.graphics.PointF;

import java.util.List;

/** A shape outline: a start point, cubic segments from it, and whether it closes. */
public final class CurveShape {

    public final PointF initialPoint;
    public final boolean closed;
    public final List curves;

    public CurveShape(PointF initialPoint, boolean closed, List curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = curves;
    }
}
