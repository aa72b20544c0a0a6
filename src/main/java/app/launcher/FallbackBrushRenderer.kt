package app.launcher

import android.content.Context
import android.graphics.Color
import java.util.Random

/** For styles without their own look: the plain icon in the text colour over the wallpaper. */
class FallbackBrushRenderer(private val context: Context) : BrushRenderer {
    override suspend fun renderBrush(resId: Int, callback: Callback8, size: Int, random: Random): Any? {
        val color = DimenUtils.resolveColorAttr(context, dralalio.launcher.R.attr.onWallpaperColor)
        return BrushRenderer.compose(context, resId, size, ColorPalette2(color, Color.TRANSPARENT, Color.TRANSPARENT), plate = false)
    }
}
