package app.launcher

/**
 * The duration styles (1 short, 2 narrow, 3 mixed) by the format they are written with:
 * 1 the narrow format, 2 the short one, anything else the narrow one with hours and minutes apart.
 */
object FormatStyleMapping {
    @JvmField
    val mapping: IntArray = intArrayOf(2, 1, 3)
}
