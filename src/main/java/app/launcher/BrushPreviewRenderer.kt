/*
 * Renders a square brush preview bitmap. It builds a large noise bitmap once and caches it,
 * rebuilding it only when a request outgrows it. It then paints a randomly placed region of that
 * bitmap over the palette background onto a new bitmap of the requested size. The cached bitmap
 * and the canvas in canvasHolder are shared across calls, and the canvas is detached before the
 * result is returned.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import java.util.Random

class BrushPreviewRenderer(context: Context, config: BrushConfig) : BrushRenderer {
    private val context: Context = config.context.getStrokeContext(context)
    private val renderer: ResultResolver = config.fill
    private val canvasHolder: ResponseList = ResponseList(12)
    /**
     * Noise seed reused across calls; it is rebuilt only when a requested size exceeds its width.
     */
    private var cachedBitmap: Bitmap? = null

    companion object {
        private const val AREA_SIZE = 3
        private const val PAINT_MULTIPLIER = 1.5f
        private const val BRUSHED_ALPHA = 5
        private const val BRUSH_SCALE = 0.62f

        private const val SEED_WARP_STRENGTH = 60.0
        private const val MAX_NOISE_FREQUENCY = 3.9000000000000004
    }

    override suspend fun renderBrush(resId: Int, callback: Callback8, size: Int, random: Random): BrushPreview {

        val palette = renderer.resolve(callback) as ColorPalette2
        val fill = palette.fill
        val drawable: Drawable = DrawableLoader2.load(context, resId)

        // Generate seed if cache is empty or requested size is bigger than our current cached seed size
        if (cachedBitmap == null || cachedBitmap!!.width < size) {

            // For size 100 this is (100 * 3 * 1.5).toInt() = 450, so later requests up to size 450
            // reuse this bitmap.
            val drawSize = (size * AREA_SIZE * PAINT_MULTIPLIER).toInt()
            // Both noise parameters are scaled by 1 / drawSize, so they follow the bitmap's pixel
            // span.
            val noiseScale = 1.0 / drawSize
            val noiseFn = NoiseFunction(noiseScale * SEED_WARP_STRENGTH, noiseScale * MAX_NOISE_FREQUENCY, 1L)

            // Fill a large bitmap with the noise values
            val seedBitmap = Bitmap.createBitmap(drawSize, drawSize, Bitmap.Config.ARGB_8888)

            val pixels = IntArray(drawSize * drawSize)
            var i = 0
            for (y in 0 until drawSize) {
                for (x in 0 until drawSize) {
                    // The truncated noise value is stored directly as an ARGB pixel, and rows fill
                    // in order, so i equals y * drawSize + x.
                    val noise = noiseFn(y, x).toInt()
                    pixels[i++] = noise
                }
            }
            seedBitmap.setPixels(pixels, 0, drawSize, 0, 0, drawSize, drawSize)

            cachedBitmap = seedBitmap
        }

        BitmapRenderer.draw(drawable, palette.stroke)

        // Paint the cached noise bitmap at a random position onto a new bitmap of the requested size
        val out = canvasHolder.renderer as Canvas
        val b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // The shared canvas draws into b until it is detached below.
        out.setBitmap(b)

        val painter = BrushCanvasPainter(size, canvasHolder)
        val rect = BrushCanvasPainter.computeRect(random, cachedBitmap!!, AREA_SIZE, AREA_SIZE, true)
        // The background is filled first so the noise is painted over it.
        out.drawColor(palette.background)

        painter.paint(random, true, PromptStep(cachedBitmap!!, fill, rect, BRUSHED_ALPHA))
        // Detaches b so later calls can reuse the shared canvas without drawing into this result.
        out.setBitmap(null)
        return BrushPreview(IconResult(b), ScaledDrawable(drawable, BRUSH_SCALE), false)
    }
}
