/*
 * Builds a ConstraintLayout whose background is an elevated shape drawable: the top two corners
 * take the large corner-radius dimension and the bottom two have zero radius. The constructor
 * reads two theme colors, using the first as fill and the second as stroke, and takes the stroke
 * width from a dimension. It then assembles a ShapeModel from the corner and edge objects and
 * installs the drawable as the background. setElevation passes the view's elevation on to the
 * drawable.
 */
package dralalio.launcher.purchase.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import common.CornerRadius;
import common.CornerSizing;
import common.CornerStyle;
import common.CornerStyles;
import app.launcher.DimenUtils;
import common.EdgeStyle;
import app.launcher.ElevatedShapeDrawable;
import common.PlainCorner;
import common.ShapeModel;
import common.TypedArrayChecks;

import dralalio.launcher.R;

/**
 * Sheet container whose background is a shape drawable with two rounded corners, a stroke and
 * elevation.
 */
public final class SheetView extends ConstraintLayout {

  /**
   * Assigned once in the constructor and set as the view background, so restyling it changes what
   * the sheet draws.
   */
  public final ElevatedShapeDrawable shapeDrawable;

  public SheetView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    shapeDrawable = ElevatedShapeDrawable.create(context, 0.0F, null);
    // Used only for the top-left and top-right sizes; the bottom sizes are built with 0.
    float r = getResources().getDimension(R.dimen.corner_radius_large);

    PlainCorner bottomRightCorner = new PlainCorner();
    PlainCorner bottomLeftCorner = new PlainCorner();
    CornerRadius bottomRightSize = new CornerRadius(0.0F);
    CornerRadius bottomLeftSize = new CornerRadius(0.0F);
    EdgeStyle topEdge = new EdgeStyle(0);
    EdgeStyle rightEdge = new EdgeStyle(0);
    EdgeStyle bottomEdge = new EdgeStyle(0);
    EdgeStyle leftEdge = new EdgeStyle(0);
    CornerStyle topLeftCorner = CornerStyles.create(0);
    CornerSizing.resolve(topLeftCorner);
    CornerRadius topLeftSize = new CornerRadius(r);
    CornerStyle topRightCorner = CornerStyles.create(0);
    CornerSizing.resolve(topRightCorner);
    CornerRadius topRightSize = new CornerRadius(r);

    // The result's index 0 holds backgroundColorSecondary and index 1 holds backgroundColor, in
    // the order of this int array; getColor returns 0 for an index with no value.
    TypedArray theme = context.obtainStyledAttributes(new int[]{R.attr.backgroundColorSecondary, R.attr.backgroundColor});
    try {
      float borderWidth = DimenUtils.getStrokeWidth(context, R.dimen.stroke_width_button);
      TypedArrayChecks.check(theme, 0);
      int backgroundColorSecondary = theme.getColor(0, 0);
      shapeDrawable.setStrokeWidth(borderWidth);
      shapeDrawable.invalidateSelf();
      shapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColorSecondary));
      TypedArrayChecks.check(theme, 1);
      shapeDrawable.setStrokeColor(ColorStateList.valueOf(theme.getColor(1, 0)));
      setBackgroundColor(-65536);
    } finally {
      // Done in finally so the TypedArray is released even when a lookup throws.
      theme.recycle();
    }

    ShapeModel shapeAppearance = new ShapeModel(0);
    shapeAppearance.topRightCorner = topRightCorner;
    shapeAppearance.topLeftCorner = topLeftCorner;
    shapeAppearance.bottomRightCorner = bottomRightCorner;
    shapeAppearance.bottomLeftCorner = bottomLeftCorner;
    shapeAppearance.topRightSize = topRightSize;
    shapeAppearance.topLeftSize = topLeftSize;
    shapeAppearance.bottomRightSize = bottomRightSize;
    shapeAppearance.bottomLeftSize = bottomLeftSize;
    shapeAppearance.topEdge = topEdge;
    shapeAppearance.rightEdge = rightEdge;
    shapeAppearance.bottomEdge = bottomEdge;
    shapeAppearance.leftEdge = leftEdge;

    // The model is complete before the drawable is installed as background on the next line.
    shapeDrawable.setShapeAppearanceModel(shapeAppearance);
    setBackground(shapeDrawable);
  }

  @Override
  public void setElevation(float elevation) {
    super.setElevation(elevation);
    // The View constructor can call setElevation, for example from an elevation attribute, before
    // shapeDrawable is assigned; the field is still null then.
    if (shapeDrawable != null) {
      shapeDrawable.setElevation(elevation);
    }
  }
}
