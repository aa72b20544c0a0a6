package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils

/**
 * The colours of a wallpaper tile over [background], read from the image's lower half where the title sits:
 * a white title on a dark scrim over dark images, a black one on a light scrim over light ones.
 */
fun resolveCardColors(background: Drawable): WallpaperCardColors {
    val size = 8
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val bounds = Rect(background.bounds)
    background.setBounds(0, 0, size, size)
    background.draw(Canvas(bitmap))
    background.bounds = bounds
    var luminance = 0.0
    for (x in 0 until size) {
        for (y in size / 2 until size) {
            luminance += ColorUtils.calculateLuminance(bitmap.getPixel(x, y))
        }
    }
    bitmap.recycle()
    return if (luminance / (size * size / 2) < 0.5) {
        WallpaperCardColors(Color.WHITE, 0x33FFFFFF, Color.BLACK)
    } else {
        WallpaperCardColors(Color.BLACK, 0x33000000, Color.WHITE)
    }
}

/** Backgrounds of the tile views: a scrim fading from [color] at the [gravity] edge ([GradientFactory]). */
object AlphaHelper {
    @JvmStatic
    fun createBackground(color: Int, gravity: Int): Drawable = GradientFactory.createGradient(color, gravity)
}
