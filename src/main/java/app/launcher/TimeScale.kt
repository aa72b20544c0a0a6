package app.launcher

import kotlin.time.DurationUnit

/** Kotlin's DurationUnit values under the files' name. */
object TimeScale {
    @JvmField
    val MICROSECONDS = DurationUnit.MICROSECONDS

    @JvmField
    val MINUTES = DurationUnit.MINUTES
}
