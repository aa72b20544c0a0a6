package app.launcher

import android.content.Context
import java.util.Random

/** The outlined sticker style: the icon on a plate in the app's colour, ringed in white. */
class AppComponent2(private val context: Context, private val palette: StickerPalette) : BrushRenderer {
    override suspend fun renderBrush(resId: Int, callback: Callback8, size: Int, random: Random): Any? =
        BrushRenderer.compose(context, resId, size, palette.resolve(callback), palette.texture())
}
