/*
 * Copies one layer's placement settings from one LayerDrawable to the same layer index of another:
 * gravity, explicit width and height, and all six insets.
 */
package app.launcher;

import android.graphics.drawable.LayerDrawable;

public abstract class LayerDrawables {
   public static void copyLayerSettings(LayerDrawable source, LayerDrawable target, int index) {
      target.setLayerGravity(index, source.getLayerGravity(index));
      target.setLayerWidth(index, source.getLayerWidth(index));
      target.setLayerHeight(index, source.getLayerHeight(index));
      target.setLayerInsetLeft(index, source.getLayerInsetLeft(index));
      target.setLayerInsetRight(index, source.getLayerInsetRight(index));
      target.setLayerInsetTop(index, source.getLayerInsetTop(index));
      target.setLayerInsetBottom(index, source.getLayerInsetBottom(index));
      // Start and end insets are copied along with the left and right ones, so both the absolute
      // and the layout-direction-relative values match.
      target.setLayerInsetStart(index, source.getLayerInsetStart(index));
      target.setLayerInsetEnd(index, source.getLayerInsetEnd(index));
   }
}
