/*
 * Stretches one bitmap over the drawable's bounds with a single paint that holds the alpha and
 * colour filter; each change invalidates so the host redraws, and the label travels with the icon.
 */
package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A loaded icon: its bitmap drawn over the bounds. */
open class IconResult(@JvmField val bitmap: Bitmap) : Drawable() {

    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

    /** The title of the item the icon stands for. */
    @JvmField
    var label: CharSequence? = null

    fun setLabel(label: CharSequence?) {
        this.label = label
    }

    override fun draw(canvas: Canvas) {
        // A null source rectangle takes the whole bitmap and scales it to the bounds, smoothed by
        // the paint's filter flag.
        canvas.drawBitmap(bitmap, null, bounds, paint)
    }

    override fun getIntrinsicWidth(): Int = bitmap.width

    override fun getIntrinsicHeight(): Int = bitmap.height

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int = paint.alpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
