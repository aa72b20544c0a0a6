/*
 * Fills its bounds with parallel diagonal lines from bottom-left to top-right, clipped to the
 * bounds. The line color comes only from setTint, which also redraws.
 */
package app.launcher

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** Diagonal hatching, one line every [spacing] pixels, in the colour it is tinted with. */
class HatchPattern(private val spacing: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1.5f }

    override fun draw(canvas: Canvas) {
        val b = bounds
        canvas.save()
        canvas.clipRect(b)
        // Starting one height left of the bounds lets lines that begin off-canvas still cover the
        // lower-left corner; with left 0 and height 40, the first line runs from x=-40 at the
        // bottom to x=0 at the top.
        var x = b.left - b.height()
        while (x < b.right) {
            canvas.drawLine(x.toFloat(), b.bottom.toFloat(), (x + b.height()).toFloat(), b.top.toFloat(), paint)
            x += spacing
        }
        canvas.restore()
    }

    override fun setTint(tintColor: Int) {
        paint.color = tintColor
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
