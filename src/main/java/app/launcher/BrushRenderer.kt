package app.launcher

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import java.util.Random

/**
 * Draws one Anycons icon in an icon style: [resId] is the icon's drawable, [callback] hands over the
 * app's own icon or colour (the styles that take the app's colours read them from it), [size] is the
 * icon size in pixels and [random] is seeded per icon, so that an icon always renders the same way.
 */
interface BrushRenderer {
    // One call under two names: each renderer overrides one of them (the marble style names it loadStroke).
    suspend fun renderBrush(resId: Int, callback: Callback8, size: Int, random: Random): Any? =
        loadStroke(resId, callback, size, random).let { if (it is LoadResult) it.drawable else it }

    suspend fun loadStroke(strokeRes: Int, highlight: Callback8, index: Int, random: Random): Any? =
        renderBrush(strokeRes, highlight, index, random)

    companion object {
        /**
         * The icon [resId] (loaded in [context], which carries the style's stroke width) in [palette]'s
         * stroke colour, over [background] or, when [plate] is set, a round plate of the palette's
         * background colour ringed in its fill colour.
         */
        @JvmStatic
        fun compose(
            context: Context,
            resId: Int,
            size: Int,
            palette: ColorPalette2,
            background: Drawable? = null,
            plate: Boolean = true,
        ): Drawable {
            val icon = DrawableLoader2.load(context, resId).mutate()
            icon.setTint(palette.stroke)
            val layers = ArrayList<Drawable>(2)
            if (background != null) {
                layers.add(background.mutate())
            } else if (plate) {
                layers.add(GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(palette.background)
                    if (palette.fill != Color.TRANSPARENT) setStroke((size / 24).coerceAtLeast(1), palette.fill)
                })
            }
            layers.add(InsetDrawable(icon, if (layers.isEmpty()) 0.0f else 0.2f))
            return LayerDrawable(layers.toTypedArray()).apply { setBounds(0, 0, size, size) }
        }
    }
}
