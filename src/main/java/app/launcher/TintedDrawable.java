/*
 * Fills the canvas with a flat color, then draws a wrapped drawable on top. The wrapped drawable
 * is tinted once at construction and kept as a square centered in this drawable's bounds, with a
 * side equal to half the bounds' width. Intrinsic and minimum sizes are taken from the wrapped
 * drawable. getAlpha always reports 255 while getOpacity reports -3 (PixelFormat.TRANSLUCENT).
 * setAlpha and setColorFilter throw instead of applying.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class TintedDrawable extends Drawable {
   public final Drawable wrapped;
   public final float scale;
   public final int tintColor;

   public TintedDrawable(Drawable drawable, int drawableTint, int tintColor) {
      this.tintColor = tintColor;
      this.wrapped = drawable;
      this.scale = 0.5F;
      drawable.setTint(drawableTint);
      // The wrapped drawable receives this drawable's visibility, state and level once, here at
      // construction.
      drawable.setVisible(this.isVisible(), true);
      drawable.setState(this.getState());
      drawable.setLevel(this.getLevel());
      this.invalidateSelf();
   }

   @Override
   public final void draw(Canvas canvas) {
      // The tint is drawn first so the wrapped drawable appears over it.
      this.drawTint(canvas);
      this.wrapped.draw(canvas);
   }

   public final void drawTint(Canvas canvas) {
      // drawColor fills the canvas's whole clip, not only this drawable's bounds.
      canvas.drawColor(this.tintColor);
   }

   @Override
   public final int getAlpha() {
      return 255;
   }

   @Override
   public final int getIntrinsicHeight() {
      return this.wrapped.getIntrinsicHeight();
   }

   @Override
   public final int getIntrinsicWidth() {
      return this.wrapped.getIntrinsicWidth();
   }

   @Override
   public final int getMinimumHeight() {
      return this.wrapped.getMinimumHeight();
   }

   @Override
   public final int getMinimumWidth() {
      return this.wrapped.getMinimumWidth();
   }

   @Override
   public final int getOpacity() {
      return -3;
   }

   @Override
   public final void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      float centerX = bounds.exactCenterX();
      float centerY = bounds.exactCenterY();
      float width = (float)bounds.width();
      // The square's side is scale times the width only, so height is ignored. For example, bounds
      // of 200 by 300 at the origin give center (100, 150) and halfSize 50. The wrapped bounds
      // become 50, 100, 150, 200.
      float halfSize = this.scale / 2.0F * width;
      Drawable drawable = this.wrapped;
      int left = (int)(centerX - halfSize);
      int top = (int)(centerY - halfSize);
      int right = (int)(centerX + halfSize);
      // halfSize is reused to hold the bottom edge, centerY plus halfSize.
      halfSize += centerY;
      drawable.setBounds(left, top, right, (int)halfSize);
   }

   @Override
   public final void setAlpha(int alpha) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
      throw new UnsupportedOperationException();
   }
}
