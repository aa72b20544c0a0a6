package app.launcher

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Drawable helpers for icons set into text. */
object ImageUtils {
    /** A copy of [drawable] that can be tinted without changing the shared one. */
    @JvmStatic
    fun mutate(drawable: Drawable?): Drawable? = drawable?.mutate()

    @JvmStatic
    fun tint(drawable: Drawable?, color: Int) {
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color)
        }
    }
}
