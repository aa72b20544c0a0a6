package app.launcher

import kotlin.time.Duration

/** kotlin.time.Duration's operations on the raw long that Java-shaped code holds a Duration by ([DateConverter]). */
object DurationMath {
    /** Duration's companion, which the callers read before they compute. */
    @JvmField
    val initFlag: Duration.Companion = Duration

    @JvmStatic
    fun plus(rawValue: Long, other: Long): Long = (DateConverter(rawValue) + DateConverter(other)).rawValue

    @JvmStatic
    fun inWholeMilliseconds(rawValue: Long): Long = DateConverter(rawValue).inWholeMilliseconds
}
