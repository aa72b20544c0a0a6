package app.launcher

import android.content.Context
import android.graphics.drawable.GradientDrawable
import java.util.Random

/** The gradient style: the icon over a plate that runs from a light to a deeper shade of the wallpaper's colour ([seed]). */
class WallpaperTintRenderer(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") config: WallpaperTintConfig,
    private val seed: HslColor,
) : BrushRenderer {

    private val colors: ColorPalette2 = run {
        val chroma = if (seed.chroma < NEUTRAL_CHROMA) 0.04 else seed.chroma
        ColorPalette2(
            HslColor(0.25, chroma.coerceAtMost(0.12), seed.hue).toArgb(),
            HslColor(0.7, chroma, seed.hue).toArgb(),
            HslColor(0.92, chroma.coerceAtMost(0.06), seed.hue).toArgb(),
        )
    }

    override suspend fun renderBrush(resId: Int, callback: Callback8, size: Int, random: Random): Any? {
        val plate = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(colors.background, colors.fill),
        ).apply { shape = GradientDrawable.OVAL }
        return BrushRenderer.compose(context, resId, size, colors, plate)
    }
}
