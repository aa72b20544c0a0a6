/*
 * Static geometry helpers for clamping, integer floor modulo and point addition, plus conversion
 * of a CurveShape of Bezier segments into an android.graphics.Path and collection of ElementPath
 * matches. toPath walks the curves in order and keeps the previous end point in the shared
 * scratchPoint, which decides for each segment between a straight line and a cubic.
 */
package app.launcher;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class GeometryUtils {
    public static final PointF scratchPoint = new PointF();

    public static float interpolateClamped(float start, float amount, float end) {
        return Helpers.mapRange(amount, start, end, start);
    }

    public static int clampByte(int val) {
        return Math.max(0, Math.min(255, val));
    }

    public static float clamp(float val, float min, float max) {
        return Math.max(min, Math.min(max, val));
    }

    /**
     * Floor modulo on the truncated operands, so the result takes the sign of y. Example: with
     * x=-7 and y=3, -7/3 truncates to -2; the signs differ and -7%3 is -1, so the quotient drops
     * to -3 and the result is -7 - (-9) = 2. A y that truncates to 0 throws ArithmeticException.
     */
    public static int floorMod(float x, float y) {
        int truncated = ((int) x) / ((int) y);
        return ((int) x) - (truncated - ((x < 0.0f) ^ (y < 0.0f) ? (((int) x) % ((int) y) == 0 ? 0 : 1) : 0)) * ((int) y);
    }

    public static PointF addPoints(PointF pointF1, PointF pointF2) {
        return new PointF(pointF1.x + pointF2.x, pointF1.y + pointF2.y);
    }

    public static void toPath(CurveShape shape, Path path) {
        path.reset();
        PointF pointF = shape.initialPoint;
        path.moveTo(pointF.x, pointF.y); // Move to the starting point

        GeometryUtils.scratchPoint.set(pointF.x, pointF.y);

        for (int i = 0; i < shape.curves.size(); ++i) {
            BezierCurve curve = (BezierCurve) shape.curves.get(i);
            PointF control1 = curve.control1;
            PointF control2 = curve.control2;
            PointF endPoint = curve.endPoint;

            // A segment is straight when its first control point lies on the previous end point
            // and its second lies on its own end point; lineTo then draws the same segment as
            // cubicTo would.
            boolean isStraightLine = control1.equals(GeometryUtils.scratchPoint) && control2.equals(endPoint);

            if (isStraightLine) {
                path.lineTo(endPoint.x, endPoint.y);  // Straight line to endpoint
            } else {
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, endPoint.x, endPoint.y);  // Cubic curve
            }
            // Updating after every segment keeps scratchPoint equal to the previous end point for
            // the next comparison.
            GeometryUtils.scratchPoint.set(endPoint.x, endPoint.y);
        }

        if (shape.closed) {
            path.close();
        }
    }

    public static void collectMatchingPaths(ElementPath path, int depth, ArrayList destination, ElementPath partialPath, NamedContent content) {
        // Nothing is added unless the content's name matches at this depth; on a match the added
        // entry carries the extended keys and the content as its target.
        if (path.matchesAt(content.getName(), depth)) {
            String name = content.getName();
            ElementPath extended = new ElementPath(partialPath);
            extended.keys.add(name);

            ElementPath newIterator = new ElementPath(extended);
            newIterator.target = content;
            destination.add(newIterator);
        }
    }
}
