/*
 * Shared state from which drawables are created: both newDrawable overloads return a
 * CompatVectorDrawable built on this same object, so instances share these fields. The fields are
 * public and mutable and are set directly by whoever holds the state; getChangingConfigurations
 * reports changingConfigs.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class IconDrawableState extends Drawable.ConstantState {

    public int changingConfigs;
    public Bitmap bitmap;
    public Paint paint;
    public VectorRenderer innerState;
    public boolean useTint;
    public ColorStateList defaultTint;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;
    public PorterDuff.Mode backTintMode;
    public boolean autoMirrored;
    public int density;
    public boolean mutated;

    @Override
    public int getChangingConfigurations() {
        return this.changingConfigs;
    }


    @Override
    public final Drawable newDrawable() {
        return new CompatVectorDrawable(this);
    }


    @Override
    public final Drawable newDrawable(Resources resources) {
        // The Resources argument is ignored, giving the same result as the no-argument overload.
        return new CompatVectorDrawable(this);
    }

}
