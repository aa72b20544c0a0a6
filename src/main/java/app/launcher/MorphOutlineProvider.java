/*
 * Supplies a view outline that is a rounded rectangle. Its four edges and corner radius each come
 * from Helpers.mapRange, which is given the end value, the start value and the animator's current
 * animated fraction. The fraction is read again on every getOutline call, so the outline follows
 * the animator wherever the outline is queried during the run. The provider only reads the
 * animator and never starts or listens to it.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class MorphOutlineProvider extends ViewOutlineProvider {
   public final ValueAnimator animator;
   public final RectF endRect;
   public final float endRadius;
   public final RectF startRect;
   public final float startRadius;

   public MorphOutlineProvider(RectF startRect, RectF endRect, ValueAnimator animator, float startRadius, float endRadius) {
      this.startRect = startRect;
      this.endRect = endRect;
      this.animator = animator;
      this.startRadius = startRadius;
      this.endRadius = endRadius;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      float start = this.startRect.left;
      // Each edge makes its own getAnimatedFraction call and is truncated to an int pixel
      // coordinate by the cast.
      int left = (int)Helpers.mapRange(this.endRect.left, start, this.animator.getAnimatedFraction(), start);
      start = this.startRect.top;
      int top = (int)Helpers.mapRange(this.endRect.top, start, this.animator.getAnimatedFraction(), start);
      start = this.startRect.right;
      int right = (int)Helpers.mapRange(this.endRect.right, start, this.animator.getAnimatedFraction(), start);
      start = this.startRect.bottom;
      int bottom = (int)Helpers.mapRange(this.endRect.bottom, start, this.animator.getAnimatedFraction(), start);
      // The corner radius stays a float and is not truncated like the edges.
      outline.setRoundRect(left, top, right, bottom,
          Helpers.mapRange(this.endRadius, this.startRadius, this.animator.getAnimatedFraction(),
              this.startRadius));
   }
}
