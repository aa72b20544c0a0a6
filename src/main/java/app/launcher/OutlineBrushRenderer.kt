package app.launcher

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import java.util.Random

/**
 * The outline style: the icon's lines in the text colour over the wallpaper; filled, it sits on a
 * faint plate of [fillColor] ([renderJob] then carries the mixed-fill theme).
 */
class OutlineBrushRenderer : BrushRenderer {
    lateinit var registry: Context
    var outlineColor: Int = Color.WHITE
    var invert: Boolean = false
    var filled: Boolean = false
    var fillColor: Int = Color.TRANSPARENT
    var renderJob: Context? = null

    override suspend fun renderBrush(resId: Int, callback: Callback8, size: Int, random: Random): Any? {
        val context = renderJob ?: registry
        val plate = if (filled) GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(fillColor)
        } else null
        return BrushRenderer.compose(context, resId, size, ColorPalette2(outlineColor, Color.TRANSPARENT, fillColor), plate, plate = false)
    }
}
