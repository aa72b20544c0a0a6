package app.launcher

import android.graphics.drawable.Drawable

/** The colours of the sticker style, with the texture its background may be cut from. */
interface StickerPalette : PaletteSource {
    fun texture(): Drawable? = null
}
