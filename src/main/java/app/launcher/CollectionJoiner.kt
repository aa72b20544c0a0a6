package app.launcher

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.hypot
import kotlin.math.max

/**
 * Joining of item labels, the dominant color of an icon, contrast of a color on a background, and
 * the reveal and fade-in of views. [empty] and [colorBlender] are the instance the files hold.
 */
object CollectionJoiner {
    @JvmField
    val empty: CollectionJoiner = this

    @JvmField
    val colorBlender: CollectionJoiner = this

    /** Joins the first [limit] items with ", "; more items end the text with [truncated] ("..." when null). */
    @JvmStatic
    fun join(items: Iterable<*>, limit: Int, truncated: CharSequence?, transform: Function1<*, *>): String {
        @Suppress("UNCHECKED_CAST")
        return items.joinToString(
            limit = limit,
            truncated = truncated ?: "...",
            transform = transform as (Any?) -> CharSequence
        )
    }

    @JvmStatic
    fun joinLimited(items: Iterable<*>, limit: Int, truncated: CharSequence?, transform: Function1<*, *>): String =
        join(items, limit, truncated, transform)

    /** joinToString with Kotlin's default-argument mask, as [CollectionUtils.joinToString]. */
    @JvmStatic
    fun join(
        items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: Function1<*, *>?, mask: Int
    ): String = CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask)

    /** Fades the view in from its current alpha. */
    @JvmStatic
    fun join(view: View) {
        view.animate().alpha(1f)
    }

    /** A circular reveal of [view] from the point ([x], [y]) to its farthest corner. */
    @JvmStatic
    fun createCircularReveal(view: View, x: Int, y: Int): Animator {
        val radius = hypot(max(x, view.width - x).toDouble(), max(y, view.height - y).toDouble()).toFloat()
        return ViewAnimationUtils.createCircularReveal(view, x, y, 0f, radius)
    }

    /**
     * The most frequent color among the drawable's opaque pixels (colors grouped by their top 4 bits per
     * channel, the group's average returned), or null when it has none.
     */
    @JvmStatic
    fun dominantColor(drawable: Drawable?): Int? {
        if (drawable == null) return null
        val size = SAMPLE_SIZE
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val oldBounds = drawable.copyBounds()
        drawable.setBounds(0, 0, size, size)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = oldBounds
        val pixels = IntArray(size * size)
        bitmap.getPixels(pixels, 0, size, 0, 0, size, size)
        bitmap.recycle()
        // bucket -> count, red, green, blue sums
        val buckets = HashMap<Int, LongArray>()
        for (pixel in pixels) {
            if (Color.alpha(pixel) < 128) continue
            val key = (pixel shr 4) and 0x0F0F0F
            val sums = buckets.getOrPut(key) { LongArray(4) }
            sums[0]++
            sums[1] += Color.red(pixel).toLong()
            sums[2] += Color.green(pixel).toLong()
            sums[3] += Color.blue(pixel).toLong()
        }
        val best = buckets.values.maxByOrNull { it[0] } ?: return null
        val count = best[0]
        return Color.rgb((best[1] / count).toInt(), (best[2] / count).toInt(), (best[3] / count).toInt())
    }

    /**
     * [color] when its contrast ratio on [background] is at least [minContrast]; else [color] mixed with
     * black or white (black first when [preferDarker]) just enough to reach it, or the better of the two.
     */
    @JvmStatic
    fun blend(color: Int, background: Int, preferDarker: Boolean, minContrast: Double): Int {
        if (contrast(color, background) >= minContrast) return color
        val targets = if (preferDarker) intArrayOf(Color.BLACK, Color.WHITE) else intArrayOf(Color.WHITE, Color.BLACK)
        for (target in targets) {
            if (contrast(target, background) < minContrast) continue
            var low = 0f
            var high = 1f
            repeat(16) {
                val mid = (low + high) / 2
                if (contrast(mix(color, target, mid), background) >= minContrast) high = mid else low = mid
            }
            return mix(color, target, high)
        }
        return if (contrast(Color.BLACK, background) >= contrast(Color.WHITE, background)) Color.BLACK else Color.WHITE
    }

    private fun mix(from: Int, to: Int, ratio: Float): Int {
        val inverse = 1 - ratio
        return Color.argb(
            Color.alpha(from),
            (Color.red(from) * inverse + Color.red(to) * ratio).toInt(),
            (Color.green(from) * inverse + Color.green(to) * ratio).toInt(),
            (Color.blue(from) * inverse + Color.blue(to) * ratio).toInt()
        )
    }

    private fun contrast(first: Int, second: Int): Double {
        val a = luminance(first) + 0.05
        val b = luminance(second) + 0.05
        return max(a, b) / minOf(a, b)
    }

    // Relative luminance (WCAG).
    private fun luminance(color: Int): Double {
        fun channel(value: Int): Double {
            val c = value / 255.0
            return if (c <= 0.03928) c / 12.92 else Math.pow((c + 0.055) / 1.055, 2.4)
        }
        return 0.2126 * channel(Color.red(color)) + 0.7152 * channel(Color.green(color)) + 0.0722 * channel(Color.blue(color))
    }

    private const val SAMPLE_SIZE = 32
}
