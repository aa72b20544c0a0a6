package app.launcher

import kotlin.math.PI
import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A color in OKLCH: lightness 0..1, chroma (0 is gray, about 0.4 at most) and hue in degrees.
 * toArgb converts it to sRGB, clamping channels that fall outside the sRGB gamut.
 */
data class HslColor(val lightness: Double, val chroma: Double, val hue: Double) {

    /** Whether the colour counts as grey (below [NEUTRAL_CHROMA]), so that its hue means nothing. */
    val isNeutral: Boolean
        get() = chroma < NEUTRAL_CHROMA

    /** The same hue and lightness at chroma [value]. */
    fun withChroma(value: Double): HslColor = copy(chroma = value)

    /** The lightness moved into [range]. */
    fun clampTone(range: ClosedFloatingPointRange<Double>): HslColor = copy(lightness = lightness.coerceIn(range))

    /** Whether the color counts as gray ([isNeutral]). */
    fun isLightTone(): Boolean = isNeutral

    fun toArgb(): Int {
        val radians = hue * PI / 180.0
        val a = chroma * cos(radians)
        val b = chroma * sin(radians)

        val l = (lightness + 0.3963377774 * a + 0.2158037573 * b).pow(3)
        val m = (lightness - 0.1055613458 * a - 0.0638541728 * b).pow(3)
        val s = (lightness - 0.0894841775 * a - 1.2914855480 * b).pow(3)

        val red = 4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s
        val green = -1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s
        val blue = -0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s

        return (0xFF shl 24) or (channel(red) shl 16) or (channel(green) shl 8) or channel(blue)
    }

    private fun channel(linear: Double): Int {
        val encoded = if (linear <= 0.0031308) 12.92 * linear else 1.055 * linear.pow(1.0 / 2.4) - 0.055
        return (encoded.coerceIn(0.0, 1.0) * 255.0).roundToInt()
    }
}
