package app.launcher

import android.content.Context
import android.graphics.Color

/**
 * Colours made from the app's own colour: a sticker in the app's colour with a white outline
 * ([kind] 1), or a watercolour wash of it ([kind] 3).
 */
class ContextPalette private constructor(private val context: Context, private val kind: Int) : StickerPalette {

    constructor(context: Context) : this(context, 1)

    constructor(factory: IconDrawableFactory, kind: Int) : this(factory.context, kind)

    override fun resolve(appIcon: Callback8): ColorPalette2 {
        val color = appColorOf(appIcon) ?: DimenUtils.resolveColorAttr(context, android.R.attr.colorAccent)
        val seed = ToolbarController.toHueColor(color)
        return when (kind) {
            3 -> ColorPalette2(
                HslColor(0.35, seed.chroma.coerceAtMost(0.15), seed.hue).toArgb(),
                HslColor(0.75, seed.chroma.coerceAtMost(0.12), seed.hue).toArgb(),
                HslColor(0.95, seed.chroma.coerceAtMost(0.04), seed.hue).toArgb(),
            )
            else -> ColorPalette2(Color.WHITE, HslColor(0.85, seed.chroma, seed.hue).toArgb(), color)
        }
    }
}
