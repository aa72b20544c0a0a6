package app.launcher

import android.content.Context
import java.util.Random

/** The tonal style: the icon in [palette]'s stroke colour on a plate of its background colour. */
class TonalRenderer(private val context: Context, private val palette: PaletteSource) : BrushRenderer {
    override suspend fun renderBrush(resId: Int, callback: Callback8, size: Int, random: Random): Any? =
        BrushRenderer.compose(context, resId, size, palette.resolve(callback))
}
