package app.launcher

/** A sticker in fixed colours ([kind] 21: the theme's colours, worked out before). */
class StickerTint(private val kind: Int, private val colors: ColorPalette2) : StickerPalette {
    override fun resolve(appIcon: Callback8): ColorPalette2 = colors
}
