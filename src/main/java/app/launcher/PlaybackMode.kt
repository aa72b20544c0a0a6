package app.launcher

import kotlin.time.Duration.Companion.milliseconds

/** The usage breaker's state, as MediaPlaybackMonitor switches between them. */
sealed class PlaybackMode

/** Watching usage; the next usage query decides whether a break is due. */
object ActiveMode : PlaybackMode()

/** The usage breaker is off. */
object DisabledMode : PlaybackMode()

/** Break snoozed until [endTime] (elapsed realtime). */
class CountdownMode(@JvmField val endTime: Long) : PlaybackMode()

/** Break put off until [media] has ended. */
class ReminderMode(@JvmField val media: EndingMedia) : PlaybackMode() {
    /** The media waited for, as syncMediaSession reads it. */
    val session: EndingMedia get() = media
}

/** A break is due: the usage that caused it and the media that is playing, if any. */
class BreakMode(
    @JvmField val usage: UsageSummary,
    @JvmField val mediaHint: MediaHint?,
) : PlaybackMode() {
    /** The usage that made the break due. */
    val startTime: UsageTimestamp
        get() = UsageTimestamp(usage.usageTime.milliseconds, usage.packages.toList())

    /** Media whose end the break may wait for. */
    val limit: MediaHint? get() = mediaHint
}

/** The screen is off; [mode] is resumed when it comes back on. */
class TimedMode(@JvmField val mode: PlaybackMode) : PlaybackMode()
