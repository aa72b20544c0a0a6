/*
 * Contract for gesture items that draw onto a canvas under a matrix and write their
 * matrix-transformed bounds into a caller-supplied rectangle.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface GestureRenderer extends PathSource {
    void draw(Canvas param1, Matrix param2, int param3, DrawPass param4);

    void transformBounds(RectF param1, Matrix param2, boolean param3);
}
