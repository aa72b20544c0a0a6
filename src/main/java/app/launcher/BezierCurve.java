/*
 * Holds one cubic Bezier segment as two control points and an end point, with its start point left
 * implicit.
 */
package app.launcher;

import android.graphics.PointF;

public final class BezierCurve {
    public final PointF control1;
    public final PointF control2;
    public final PointF endPoint;

    @Override
    public String toString() {
        // Prints the end point first, then both control points, with each coordinate rounded to
        // two decimals.
        return String.format(
                "v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                this.endPoint.x, this.endPoint.y,
                this.control1.x, this.control1.y,
                this.control2.x, this.control2.y);
    }

    public BezierCurve(PointF control1,
                       PointF control2,
                       PointF endPoint) {
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }


    /**
     * Creates three separate origin points, so mutating one leaves the others unchanged.
     */
    public BezierCurve() {
        this(new PointF(), new PointF(), new PointF());
    }

}
