package app.launcher

import kotlin.time.Duration

/** Formats durations as "2 h 5 min" for the usage screens and notifications, with the measure formats of a ThemeController of the same kind. */
class DurationFormatter(kind: Int) {
    private val formatter = ThemeController(kind)

    /** [duration] in the short style, "0 s" when it is zero. */
    fun format(duration: Duration): FormattedDuration =
        formatter.formatDuration(duration.inWholeMilliseconds, 3, DisplayUnit.SECONDS)

    companion object {
        /** The formatted duration of [millis]; [flags] bit 2 keeps the short style whatever [style] says. */
        @JvmStatic
        fun formatDuration(formatter: DurationFormatter, millis: Long, style: Int, flags: Int): FormattedDuration =
            ThemeController.formatDurationWithDefaults(formatter.formatter, millis, style, flags)

        /** [duration] in milliseconds. */
        @JvmStatic
        fun convert(duration: Duration): Long = duration.inWholeMilliseconds
    }
}
