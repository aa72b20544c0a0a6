package app.launcher

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** kotlin.time's Long.toDuration, as the raw long Java code holds a Duration by (see [DateConverter]). */
object DurationUtils {
    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Long =
        DateConverter.fromMillis(value.toDuration(unit).inWholeMilliseconds).rawValue
}
