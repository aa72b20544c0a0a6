/*
 * Paints a circle of the icon colour centred in its bounds, then the optional glyph inset within
 * those bounds; alpha reaches both layers, a colour filter only the circle.
 */
package app.launcher

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

/** A round icon: [drawable] (tinted with the colour's tint, where set) on a circle of the colour. */
class DrawableIcon(
    @JvmField val drawable: Drawable?,
    @JvmField val iconColor: IconColor,
) : Drawable() {
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = iconColor.color }

    init {
        // A tint of 0 leaves the glyph untouched; mutate keeps the filter off other drawables
        // sharing the same loaded state.
        if (iconColor.tint != 0) {
            drawable?.mutate()?.colorFilter = PorterDuffColorFilter(iconColor.tint, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val size = minOf(bounds.width(), bounds.height())
        if (size <= 0) return
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), size / 2f, circlePaint)
        val inner = drawable ?: return
        // The glyph takes the middle 60% of the circle.
        val inset = (size * 0.2f).toInt()
        // The inset comes from the shorter side but applies to every edge: 100 by 100 bounds give
        // an inset of 20 and a glyph from 20 to 80.
        inner.setBounds(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        inner.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
