/*
 * Static helpers that forward layout-direction reads and writes straight to an Android Drawable.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public abstract class DrawableLayoutDirection {
   public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
      // The Drawable's result tells whether the change needs a redraw.
      return drawable.setLayoutDirection(layoutDirection);
   }

   public static int getLayoutDirection(Drawable drawable) {
      return drawable.getLayoutDirection();
   }
}
