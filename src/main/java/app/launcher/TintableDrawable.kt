package app.launcher

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import androidx.annotation.ColorInt

/** A drawable that takes its tint later, once the theme colour is known (the notification dialog's icons). */
class TintableDrawable(drawable: Drawable) : DrawableWrapper(drawable.mutate()) {

    fun setBackgroundTint(@ColorInt color: Int) {
        drawable?.setTint(color)
        invalidateSelf()
    }
}

/** [drawable] wrapped so that it can be tinted. */
fun toDrawable(drawable: Drawable): TintableDrawable = TintableDrawable(drawable)
