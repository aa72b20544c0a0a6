package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import java.util.Random

/**
 * Draws the marble style's icon [index] once, for the renderer's cache: the round plate in
 * [palette]'s background colour, ringed in its fill colour, with the tinted line drawing [layer]
 * ([strokeRes]) over it. [random] is seeded per icon, so the ring's start is always the same.
 */
class StrokeIconFactory(
    private val random: Random,
    private val renderer: BrushRenderer,
    private val index: Int,
    private val palette: ColorPalette2,
    private val strokeRes: Int,
    private val layer: Drawable,
) : () -> IconResult {

    override fun invoke(): IconResult {
        val size = layer.intrinsicWidth.takeIf { it > 0 } ?: DEFAULT_SIZE
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val radius = size / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = palette.background
        canvas.drawCircle(radius, radius, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = size / 24f
        paint.color = palette.fill
        canvas.save()
        canvas.rotate(random.nextFloat() * 360f, radius, radius)
        canvas.drawCircle(radius, radius, radius - paint.strokeWidth / 2f, paint)
        canvas.restore()
        layer.setBounds(0, 0, size, size)
        layer.draw(canvas)
        return IconResult(bitmap)
    }

    companion object {
        private const val DEFAULT_SIZE = 192
    }
}
