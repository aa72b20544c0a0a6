package app.launcher

import android.content.Context
import java.util.Random

/** The material style: the icon on a round plate, in the colours of [palette]. */
class Callback8Renderer(private val context: Context, private val palette: PaletteSource) : BrushRenderer {
    override suspend fun renderBrush(resId: Int, callback: Callback8, size: Int, random: Random): Any? =
        BrushRenderer.compose(context, resId, size, palette.resolve(callback))
}
