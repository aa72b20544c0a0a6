/*
 * A ButtonDefaultBackground recoloured from the theme, with backgroundColorSecondary for the fill,
 * onBackgroundRippleColor for the ripple and primaryColorThin for the stroke.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.launcher.TypedArrayIndexes;

import dralalio.launcher.R;

public final class ButtonOnBackground extends ButtonDefaultBackground {
    public ButtonOnBackground(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // No AttributeSet is passed, so the values come from the context's theme; each index
        // matches the attribute's position in this array.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{R.attr.backgroundColorSecondary, R.attr.onBackgroundRippleColor, R.attr.primaryColorThin});
        try {
            TypedArrayIndexes.selectIndex(obtainStyledAttributes, 0);
            // A missing attribute yields 0, which is fully transparent.
            setBackgroundColor(obtainStyledAttributes.getColor(0, 0));
            TypedArrayIndexes.selectIndex(obtainStyledAttributes, 1);
            setRippleColor(ColorStateList.valueOf(obtainStyledAttributes.getColor(1, 0)));
            TypedArrayIndexes.selectIndex(obtainStyledAttributes, 2);
            setStrokeColor(ColorStateList.valueOf(obtainStyledAttributes.getColor(2, 0)));
        } finally {
            // Recycling in finally releases the array even if a setter throws.
            obtainStyledAttributes.recycle();
        }
    }
}
