package app.launcher

import android.graphics.drawable.Drawable

/** Finds a drawable's dominant color; the work is [CollectionJoiner.dominantColor]. */
class ColorExtractor {
    fun dominantColor(drawable: Drawable): Int? = CollectionJoiner.dominantColor(drawable)

    companion object {
        @JvmField
        val shared = ColorExtractor()
    }
}
