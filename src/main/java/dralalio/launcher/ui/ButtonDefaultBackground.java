/*
 * A MaterialButton with a fixed look: a corner_radius_xxl shape, material32 horizontal and
 * material8 vertical padding, and a material72 minimum height. It also gets centred text, a set
 * stroke width, a scale-down state list animator and a typeface from the FontManager in the
 * dependency container. Subclasses call the three-argument constructor and then apply their own
 * colors.
 */
package dralalio.launcher.ui;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.launcher.ButtonDefaultCompanion;
import app.launcher.DependencyContainer;
import app.launcher.Injector;
import app.launcher.DimenUtils;
import app.launcher.FontManager;
import app.launcher.FontSet;
import app.launcher.ApiKeyBuilder;
import app.launcher.ShapeAppearanceBuilder;

import dralalio.launcher.R;

import com.google.android.material.button.MaterialButton;
import app.launcher.ProviderKeys;

public class ButtonDefaultBackground extends MaterialButton {

    public static final ButtonDefaultCompanion Companion = new ButtonDefaultCompanion();

    public ButtonDefaultBackground(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ButtonDefaultBackground(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        float dimension = getResources().getDimension(R.dimen.corner_radius_xxl);
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
        builder.setCornerRadius(dimension);

        int dimenPixels = DimenUtils.getDimenPixels(context, R.dimen.material32);
        int dimenPixels2 = DimenUtils.getDimenPixels(context, R.dimen.material8);
        // No extra spacing and a 1.25 multiplier, so 16 px text gets 20 px lines.
        super.setLineSpacing(0.0f, 1.25f);
        super.setPadding(dimenPixels, dimenPixels2, dimenPixels, dimenPixels2);
        setMinHeight(DimenUtils.getDimenPixels(context, R.dimen.material72));
        // 17 is Gravity.CENTER, which centres both horizontally and vertically.
        setGravity(17);
        setStrokeWidth(DimenUtils.getDimenPixels(context, R.dimen.stroke_width_button));
        setShapeAppearanceModel(builder.build());

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, new int[]{R.attr.isFontExtravagant});
        // Layout previews skip the container lookup and keep the default typeface.
        if (!isInEditMode()) {
            // The typeface comes from the font manager registered with the dependency container.
            DependencyContainer application = ApiKeyBuilder.container;
            if (application == null) {
                // Inflating this button outside edit mode requires the dependency container to
                // have been set up first.
                throw new IllegalStateException("KoinApplication has not been started");
            }
            FontSet fonts = ((FontManager) ((Injector) application.scopeRegistry.rootScope)
                    .get(ProviderKeys.of(FontManager.class), null, null)).fonts;
            setTypeface((fonts != null ? fonts : null)
                    .getFont(true, true).typeface);
        }
        // Pressing shrinks the button through this animator.
        setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.animator.selection_scale_down));
        typedArray.recycle();
    }
}
