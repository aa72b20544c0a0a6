package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** An icon drawn through a wrapper, tinted when a tint is given. {@code defaults} is the Kotlin default mask. */
public final class WrappedIconDrawable extends DrawableWrapper {

    public WrappedIconDrawable(Drawable drawable, ColorStateList tint, boolean autoMirrored, int defaults) {
        super(drawable);
        if (tint != null) {
            setTintList(tint);
        }
        setAutoMirrored(autoMirrored);
    }
}
