/*
 * Builds Material shape drawables whose outline comes from the app's own shape models. Both
 * setShapeAppearanceModel overloads copy four corner treatments, four corner sizes and four edge
 * treatments into a Material ShapeAppearanceModel through shape(), then pass it to the superclass.
 * The create factory sets up the elevation overlay, the fill and the elevation, in that order.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;

import common.ShapeModel;

/** Material's MaterialShapeDrawable with the shapes the views build (ShapeAppearanceModel, ShapeModel) turned into Material's. */
public final class ElevatedShapeDrawable extends MaterialShapeDrawable implements Shapeable {

    /** MaterialShapeDrawable.createWithElevationOverlay: filled with the tint, or the theme's surface colour. */
    public static ElevatedShapeDrawable create(Context context, float elevation, ColorStateList backgroundTint) {
        // A null tint falls back to the theme's colorSurface; MaterialColors.getColor throws if
        // that attribute cannot be resolved and names this class in the message.
        if (backgroundTint == null) {
            backgroundTint = ColorStateList.valueOf(MaterialColors.getColor(context,
                    com.google.android.material.R.attr.colorSurface, ElevatedShapeDrawable.class.getSimpleName()));
        }
        ElevatedShapeDrawable drawable = new ElevatedShapeDrawable();
        // Enables the elevation overlay from the context's theme before the elevation is set, so
        // the fill can be tinted for that elevation.
        drawable.initializeElevationOverlay(context);
        drawable.setFillColor(backgroundTint);
        drawable.setElevation(elevation);
        return drawable;
    }

    /**
     * This overload takes the app's ShapeAppearanceModel, whose sizes are named with a CornerSize
     * suffix; the ShapeModel overload differs only in its field names.
     */
    @Override
    public final void setShapeAppearanceModel(ShapeAppearanceModel model) {
        setShapeAppearanceModel(shape(model.topLeftCorner, model.topRightCorner, model.bottomRightCorner, model.bottomLeftCorner,
                model.topLeftCornerSize, model.topRightCornerSize, model.bottomRightCornerSize, model.bottomLeftCornerSize,
                model.topEdge, model.rightEdge, model.bottomEdge, model.leftEdge));
    }

    public final void setShapeAppearanceModel(ShapeModel model) {
        setShapeAppearanceModel(shape(model.topLeftCorner, model.topRightCorner, model.bottomRightCorner, model.bottomLeftCorner,
                model.topLeftSize, model.topRightSize, model.bottomRightSize, model.bottomLeftSize,
                model.topEdge, model.rightEdge, model.bottomEdge, model.leftEdge));
    }

    /**
     * Argument order matters: corners go clockwise from top-left, then sizes in that same order,
     * then edges clockwise from top. Swapping two arguments would put a corner or edge in the
     * wrong place.
     */
    private static com.google.android.material.shape.ShapeAppearanceModel shape(
            CornerTreatment topLeft, CornerTreatment topRight, CornerTreatment bottomRight, CornerTreatment bottomLeft,
            CornerSize topLeftSize, CornerSize topRightSize, CornerSize bottomRightSize, CornerSize bottomLeftSize,
            EdgeTreatment top, EdgeTreatment right, EdgeTreatment bottom, EdgeTreatment left) {
        return com.google.android.material.shape.ShapeAppearanceModel.builder()
                .setTopLeftCorner(topLeft).setTopRightCorner(topRight)
                .setBottomRightCorner(bottomRight).setBottomLeftCorner(bottomLeft)
                .setTopLeftCornerSize(topLeftSize).setTopRightCornerSize(topRightSize)
                .setBottomRightCornerSize(bottomRightSize).setBottomLeftCornerSize(bottomLeftSize)
                .setTopEdge(top).setRightEdge(right).setBottomEdge(bottom).setLeftEdge(left)
                .build();
    }
}
