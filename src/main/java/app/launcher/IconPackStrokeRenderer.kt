/*
 * Builds stroke layers for an icon pack whose color comes from the color option's mode and, for
 * THEME_COLORS, the seed color. The palette is picked once at construction, and the marble overlay
 * bitmap is also loaded then. Each loadStroke call loads a drawable through a context set to the
 * W17 stroke width and tints it with the palette's stroke color. It then caches the
 * StrokeIconFactory result per index in shapeCache.
 */
package app.launcher

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Marble.ColorPalette as ColorMode
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth
import java.util.Random
import kotlinx.coroutines.Job

internal class IconPackStrokeRenderer(
    context: Context,
    colorOption: ColorOption,
    seedColor: HslColor,
) : BrushRenderer {
    private lateinit var renderJob: Job

    /**
     * The same ARGB stroke value fills the second and third ColorPalette2 slots in every mode, so
     * all strokes from one renderer share a single color.
     */
    private val paletteCache: Linker<ColorPalette2> = Linker(29,
        when (colorOption.mode) {
            ColorMode.WHITE -> {
                val stroke = HslColor(1.0, 0.17, 0.0).toArgb()
                ColorPalette2(
                    ColorResolver.resolve(context, R.color.grey_dark),
                    stroke,
                    stroke
                )
            }
            ColorMode.BLACK -> {
                val stroke = HslColor(0.05, 0.17, 0.0).toArgb()
                ColorPalette2(
                    Color.WHITE,
                    stroke,
                    stroke
                )
            }
            ColorMode.THEME_COLORS -> {
                // A neutral seed keeps its own components apart from the first, which becomes
                // 0.60. Otherwise only the seed's hue is kept.
                val hctColor = if (seedColor.isNeutral) {
                    seedColor.copy(0.60)
                } else {
                    val hue = seedColor.hue

                    // Hues from 60 to 120 inclusive get 0.75 instead of 0.60. For example, hue 90
                    // gives HslColor(0.75, 0.17, 90.0) and hue 200 gives HslColor(0.60, 0.17,
                    // 200.0).
                    if (hue in 60.0..120.0) {
                        HslColor(0.75, 0.17, hue)
                    } else {
                        HslColor(0.60, 0.17, hue)
                    }
                }

                val stroke = hctColor.toArgb()

                ColorPalette2(
                    Color.WHITE,
                    stroke,
                    stroke
                )
            }
        })

    @JvmField val marbleOverlay = BitmapRenderer.renderBitmap(
        DrawableLoader.load(context, R.drawable.nld_tex_marble_overlay_q92)
    )

    private val strokeContext = STROKE_WIDTH.getStrokeContext(context)
    private val fillContext = ContextThemeWrapper(context, R.style.NldIconPackCompleteFill)

    private val shapeCache = ResponseList(12)
    private var selectedIndex = -1

    override suspend fun loadStroke(
        strokeRes: Int,
        highlight: Callback8,
        index: Int,
        random: Random,
    ): LoadResult {
        // The palette is fixed at construction, so every call tints with the same color regardless
        // of index or random.
        val palette = paletteCache.get()
        val layer = DrawableLoader.load(strokeContext, strokeRes)

        BitmapRenderer.tint(layer, palette.stroke)

        // getOrCreate is keyed by index, so repeated calls for one index reuse the cached shape.
        return LoadResult(
            shapeCache.getOrCreate(
                index,
                StrokeIconFactory(random, this, index, palette, strokeRes, layer)
            ),
            null,
            false
        )
    }

    companion object {
        private val STROKE_WIDTH = NldStrokeWidth.W17
    }
}
