package app.launcher;

import android.graphics.drawable.Drawable;

/** Tints a drawable (its own mutable copy) with one colour. */
public final class DrawableTinter {

    private DrawableTinter() {
    }

    public static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.mutate().setTint(color);
        }
    }
}
