package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import java.util.Random

/** The hatching style: the icon over a paper [texture] crossed by a hatch [pattern], in [paletteSource]'s colours. */
class HatchingBrushRenderer : BrushRenderer {
    lateinit var registry: Context
    lateinit var paletteSource: PaletteSource
    lateinit var pattern: HatchPattern
    var texture: Bitmap? = null

    override suspend fun renderBrush(resId: Int, callback: Callback8, size: Int, random: Random): Any? {
        val colors = paletteSource.resolve(callback)
        pattern.setTint(colors.fill)
        val layers = ArrayList<Drawable>(2)
        texture?.let { bitmap ->
            layers.add(BitmapDrawable(registry.resources, bitmap).apply {
                setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                setTint(colors.background)
                // Multiplied, the paper keeps its grain in the background colour
                setTintMode(PorterDuff.Mode.MULTIPLY)
            })
        }
        layers.add(pattern)
        return BrushRenderer.compose(registry, resId, size, colors, LayerDrawable(layers.toTypedArray()))
    }
}
