package app.launcher

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable

/** A sticker cut from a texture (coral, opal), outlined in [strokeColor]. */
class TexturedSticker(
    private val context: Context,
    private val textureRes: Int,
    private val strokeColor: Int,
) : StickerPalette {
    override fun resolve(appIcon: Callback8): ColorPalette2 = ColorPalette2(strokeColor, Color.WHITE, Color.TRANSPARENT)

    override fun texture(): Drawable = DrawableLoader2.load(context, textureRes)
}
