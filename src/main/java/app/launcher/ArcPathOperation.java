/*
 * Appends an elliptical arc to a path that lives in another coordinate space; the arc's bounding
 * rectangle is fixed and its start and sweep angles can be set.
 */
package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathOperation extends PathOperation {

  public static final RectF tempRect = new RectF();
  public final float bottom;
  public final float left;
  public final float right;
  public final float top;

  public ArcPathOperation(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public float startAngle;

  public float sweepAngle;

  @Override
  public final void transform(Matrix matrix, Path path) {
    // The inherited matrix is overwritten with the inverse, which maps the path into local space;
    // the arc is added there and the path is mapped back. forceMoveTo false joins the arc to the
    // current point.
    Matrix reverseMatrix = this.context;
    matrix.invert(reverseMatrix);

    path.transform(reverseMatrix);

    RectF rect = tempRect;
    rect.set(left, top, right, bottom);
    path.arcTo(rect, startAngle, sweepAngle, false);
    path.transform(matrix);
  }
}
