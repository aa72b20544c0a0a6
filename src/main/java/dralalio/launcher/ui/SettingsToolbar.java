/*
 * Gives a plain View a rounded, elevated background. The constructor builds an
 * ElevatedShapeDrawable filled with the theme's window background colour and gives it a corner
 * radius from corner_radius_huge. setElevation passes each new elevation on to that drawable so
 * its shadow follows the view.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import app.launcher.DimenUtils;
import app.launcher.ElevatedShapeDrawable;
import app.launcher.ShapeAppearanceBuilder;

import dralalio.launcher.R;

public final class SettingsToolbar extends View {
    public final ElevatedShapeDrawable shapeDrawable;


    private static void getMaterialShapeDrawable$annotations() {
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // The drawable may not be created yet
        ElevatedShapeDrawable drawable = this.shapeDrawable;
        if (drawable != null) {
            drawable.setElevation(elevation);
        }

    }

    public SettingsToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The drawable starts at elevation 0; later setElevation calls reach it through the
        // override above.
        this.shapeDrawable = ElevatedShapeDrawable.create(context, 0.0F, null);
        float topCornerSize = this.getResources().getDimension(R.dimen.corner_radius_huge);
        ShapeAppearanceBuilder shapeBuilder = new ShapeAppearanceBuilder();
        shapeBuilder.setCornerRadius(topCornerSize);
        ElevatedShapeDrawable drawable = this.shapeDrawable;
        // The fill is the colour the theme's windowBackground attribute resolves to.
        ColorStateList fillColor = ColorStateList.valueOf(DimenUtils.resolveColor(context, android.R.attr.windowBackground, null, 6));
        drawable.setFillColor(fillColor);
        this.setBackgroundColor(-65536);
        drawable = this.shapeDrawable;
        drawable.setShapeAppearanceModel(shapeBuilder.build());
        // The shaped drawable becomes the view's background from here on.
        this.setBackground(this.shapeDrawable);
    }
}
