package app.launcher

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cbrt
import kotlin.math.pow
import kotlin.math.sqrt

/** Time checks against the wall clock, and joining of coroutine-context chains (Transformer). */
object ToolbarController {
    /**
     * Whether less than [interval] ms have passed since [since] (a System.currentTimeMillis() time): the
     * callers run their once-per-interval work when this is false.
     */
    @JvmStatic
    fun isWithinInterval(since: Long, interval: Long): Boolean = System.currentTimeMillis() - since < interval

    /** [left] plus [right], as CoroutineContext.plus: the right chain's entries folded onto the left one. */
    /** [toHueColor] under the name the theme manager uses. */
    @JvmStatic
    fun fromArgb(argb: Int): HslColor = toHueColor(argb)

    /** The OKLCH color of an ARGB color (the inverse of HslColor.toArgb). */
    @JvmStatic
    fun toHueColor(argb: Int): HslColor {
        fun linear(channel: Int): Double {
            val c = channel / 255.0
            return if (c <= 0.04045) c / 12.92 else ((c + 0.055) / 1.055).pow(2.4)
        }
        val r = linear((argb shr 16) and 0xFF)
        val g = linear((argb shr 8) and 0xFF)
        val b = linear(argb and 0xFF)

        val l = cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b)
        val m = cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b)
        val s = cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b)

        val lightness = 0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s
        val a = 1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s
        val bb = 0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s

        val chroma = sqrt(a * a + bb * bb)
        var hue = atan2(bb, a) * 180.0 / PI
        if (hue < 0.0) hue += 360.0
        return HslColor(lightness, chroma, hue)
    }

    @JvmStatic
    fun wrapContext(left: Transformer, right: Transformer): Transformer =
        if (right === EmptyTransformer.INSTANCE) left else right.apply(left, SwitchDispatcher(7)) as Transformer
}
