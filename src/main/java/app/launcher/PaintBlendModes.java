/*
 * Sets a blend mode on a Paint; value must be a BlendMode, or the cast throws.
 */
package app.launcher;

import android.graphics.BlendMode;
import android.graphics.Paint;

public abstract class PaintBlendModes {
  public static void setBlendMode(Paint mat, Object value) {
    mat.setBlendMode((BlendMode) value);
  }
}
