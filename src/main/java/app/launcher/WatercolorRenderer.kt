package app.launcher

import android.content.Context
import android.graphics.drawable.GradientDrawable
import java.util.Random

/** The watercolour style: the icon over a wash whose shade varies a little from icon to icon. */
class WatercolorRenderer(private val context: Context, private val palette: PaletteSource) : BrushRenderer {
    override suspend fun renderBrush(resId: Int, callback: Callback8, size: Int, random: Random): Any? {
        val colors = palette.resolve(callback)
        // The wash runs from the background colour to the fill colour at a random angle
        val orientation = GradientDrawable.Orientation.values()[random.nextInt(GradientDrawable.Orientation.values().size)]
        val wash = GradientDrawable(orientation, intArrayOf(colors.background, colors.fill)).apply {
            shape = GradientDrawable.OVAL
        }
        return BrushRenderer.compose(context, resId, size, colors, wash)
    }

    companion object {
        /** The wash in the wallpaper's colour ([seed]): dark lines over a pale wash. */
        @JvmStatic
        fun paletteFor(seed: HslColor): ColorPalette2 {
            val chroma = if (seed.chroma < NEUTRAL_CHROMA) 0.06 else seed.chroma
            return ColorPalette2(
                HslColor(0.35, chroma.coerceAtMost(0.15), seed.hue).toArgb(),
                HslColor(0.75, chroma.coerceAtMost(0.12), seed.hue).toArgb(),
                HslColor(0.95, chroma.coerceAtMost(0.04), seed.hue).toArgb(),
            )
        }
    }
}
