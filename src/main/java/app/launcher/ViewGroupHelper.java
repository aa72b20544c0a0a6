/*
 * Static helpers that pass layout suppression and drawing-order queries straight to a ViewGroup.
 */
package app.launcher;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
  public static void setLayoutSuppressed(ViewGroup group, boolean suppress) {
    group.suppressLayout(suppress);
  }

  /**
   * Returns the index of the child that is drawn at position c.
   */
  public static int childDrawingOrder(ViewGroup vp, int c) {
    return vp.getChildDrawingOrder(c);
  }
}
