/*
 * A ConstraintLayout drawn over an ElevatedShapeDrawable whose top two corners are rounded by
 * corner_radius_large and whose bottom corners are square. The constructor builds the shape model
 * and takes the fill color from the view's styled attribute, falling back to the theme's
 * backgroundColor. It then installs the drawable as the background. setElevation forwards each
 * elevation to the drawable so the drawn shadow follows the view.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.launcher.BackgroundStyleable;
import app.launcher.Capitalizer;
import app.launcher.ColorBlender;
import app.launcher.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import app.launcher.DimenUtils;
import com.google.android.material.shape.EdgeTreatment;
import app.launcher.ElevatedShapeDrawable;
import app.launcher.ShapeAppearanceBuilder;
import app.launcher.ShapeAppearanceModel;

import dralalio.launcher.R;

public final class BackgroundRoundedTopView extends ConstraintLayout {
    public final ElevatedShapeDrawable shapeDrawable;

    public BackgroundRoundedTopView(Context context, AttributeSet attributeSet) {
        // A default style attribute of 0 means only the XML attributes and the theme apply.
        super(context, attributeSet, 0);

        int backgroundColor;
        // The drawable starts with zero elevation; setElevation updates it later.
        this.shapeDrawable = ElevatedShapeDrawable.create(context, 0.0f, null);
        float dimension = getResources().getDimension(R.dimen.corner_radius_large);
        CornerTreatment cornerTreatment = new CornerTreatment();
        CornerTreatment cornerTreatment2 = new CornerTreatment();
        CornerSize cornerSize = new CornerSize(0.0f);
        CornerSize cornerSize2 = new CornerSize(0.0f);
        EdgeTreatment edgeTreatment = new EdgeTreatment();
        EdgeTreatment edgeTreatment2 = new EdgeTreatment();
        EdgeTreatment edgeTreatment3 = new EdgeTreatment();
        EdgeTreatment edgeTreatment4 = new EdgeTreatment();
        // The top corners get this treatment with size dimension, while the bottom corners keep
        // plain treatments of size 0. With a 24 px corner_radius_large, for example, the top
        // corners curve over 24 px and the bottom corners stay sharp.
        CornerTreatment topLeftTreatment = Capitalizer.create(0);
        ShapeAppearanceBuilder.setEdgeTreatment(topLeftTreatment);
        CornerSize cornerSize4 = new CornerSize(dimension);
        CornerTreatment topRightTreatment = Capitalizer.create(0);
        ShapeAppearanceBuilder.setEdgeTreatment(topRightTreatment);
        CornerSize cornerSize5 = new CornerSize(dimension);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, BackgroundStyleable.RoundedTopAttrs, 0, 0);
        // getColor returns the default 0 when the attribute is absent, so 0 means unset. An
        // explicitly fully transparent color is also 0 and falls back to the theme color too.
        int color = obtainStyledAttributes.getColor(1, 0);
        Integer valueOf = color == 0 ? null : Integer.valueOf(color);
        if (valueOf != null) {
            backgroundColor = valueOf.intValue();
        } else {
            backgroundColor = DimenUtils.getThemeColor(context, R.attr.backgroundColor, null, 6);
        }
        // The array is recycled as soon as its one value is read.
        obtainStyledAttributes.recycle();
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));
        // Only the top corners are rounded.
        ShapeAppearanceModel model = new ShapeAppearanceModel(0);
        model.topRightCorner = topRightTreatment;
        model.topLeftCorner = topLeftTreatment;
        model.bottomRightCorner = cornerTreatment;
        model.bottomLeftCorner = cornerTreatment2;
        model.topRightCornerSize = cornerSize5;
        model.topLeftCornerSize = cornerSize4;
        model.bottomRightCornerSize = cornerSize;
        model.bottomLeftCornerSize = cornerSize2;
        model.topEdge = edgeTreatment;
        model.rightEdge = edgeTreatment2;
        model.bottomEdge = edgeTreatment3;
        model.leftEdge = edgeTreatment4;
        this.shapeDrawable.setShapeAppearanceModel(model);
        setBackground(this.shapeDrawable);
    }

    @Override // android.view.View
    public void setElevation(float f) {
        super.setElevation(f);
        ElevatedShapeDrawable elevatedShapeDrawable = this.shapeDrawable;
        // A final field is still null if this override runs during the superclass constructor,
        // before the constructor body assigns shapeDrawable.
        if (elevatedShapeDrawable != null) {
            elevatedShapeDrawable.setElevation(f);
        }
    }
}
