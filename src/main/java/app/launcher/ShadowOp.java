package app.launcher;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One step of a shape path's shadow, drawn where the platform can't cast the shape's own shadow. */
public abstract class ShadowOp {

    public abstract void draw(Matrix matrix, ShadowPainter painter, int shadowSize, Canvas canvas);
}
