package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import dralalio.launcher.R;

public abstract class RippleUtils {
    private static Drawable buildRippleDrawable(Context context, int inset) {
        GradientDrawable mask = new GradientDrawable();
        mask.setColor(-1);
        mask.setShape(GradientDrawable.OVAL);
        InsetDrawable insetMask = new InsetDrawable(mask, inset, inset, inset, inset);

        ColorStateList defaultColor = ColorStateList.valueOf(0);

        ColorStateList rippleColor = null;
        TypedValue tv = ThemeAttributes.resolveAttribute(context, R.attr.colorControlHighlight);
        if (tv != null) {
            if (tv.resourceId != 0) {
                rippleColor = ColorResolver.resolveColorStateList(context, tv.resourceId);
            } else {
                rippleColor = ColorStateList.valueOf(tv.data);
            }
        }

        if (rippleColor == null) {
            rippleColor = defaultColor;
        }

        return new RippleDrawable(rippleColor, null, insetMask);
    }

    /**
     * Creates a ripple drawable with an oval mask, colored by the theme's highlight color.
     *
     * @param context The context in which to create the drawable
     * @param inset The inset to apply to the mask
     * @return The ripple drawable
     */
    public static Drawable createRipple(Context context, int inset) {
        return buildRippleDrawable(context, inset);
    }
}
