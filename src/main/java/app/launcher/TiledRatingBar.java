/*
 * Draws a rating bar from a tile bitmap that its helper loads from the view's attributes. When a
 * tile is present, the bar widens itself to fit one tile per star.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import dralalio.launcher.R;

public final class TiledRatingBar extends RatingBar {
   public final RatingBarHelper helper;

   public TiledRatingBar(Context context, AttributeSet attrs) {
      super(context, attrs, R.attr.ratingBarStyle);
      ViewBinder.attach(this.getContext(), this);
      this.helper = new RatingBarHelper(this);
      // The helper reads the same style attribute that was passed to the superclass constructor.
      this.helper.load(attrs, R.attr.ratingBarStyle);
   }

   @Override
   public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // super.onMeasure runs first, so its measured height is kept, and its width stands when no
      // tile is loaded.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      Bitmap tile = (Bitmap)this.helper.tile;
      if (tile != null) {
         // One tile per star across the width
         this.setMeasuredDimension(View.resolveSizeAndState(tile.getWidth() * this.getNumStars(), widthMeasureSpec, 0), this.getMeasuredHeight());
      }
   }
}
