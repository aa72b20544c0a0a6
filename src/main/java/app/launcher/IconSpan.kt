/*
 * Replaces a stretch of text with a square drawable whose side is the text size times the scale;
 * without an icon the span takes no width and draws nothing.
 */
package app.launcher

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/** An icon inside text, [scale] times the text size, centered on the text line or on its baseline. */
class IconSpan(
    @JvmField val icon: Drawable?,
    @JvmField val scale: Float,
    @JvmField val centered: Boolean,
) : ReplacementSpan() {

    private fun size(paint: Paint): Int = (paint.textSize * scale).toInt()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return if (icon == null) 0 else size(paint)
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = icon ?: return
        val size = size(paint)
        // Centered splits the leftover line height, e.g. top 0, bottom 60, size 40 gives 10;
        // otherwise the icon's bottom sits on the baseline y.
        val iconTop = if (centered) top + (bottom - top - size) / 2 else y - size
        drawable.setBounds(0, 0, size, size)
        canvas.save()
        canvas.translate(x, iconTop.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
