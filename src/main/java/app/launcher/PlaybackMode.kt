package app.launcher

/** The usage breaker's state, as MediaPlaybackMonitor switches between them. */
sealed class PlaybackMode

/** Watching usage; the next usage query decides whether a break is due. */
object ActiveMode : PlaybackMode()

/** The usage breaker is off. */
object DisabledMode : PlaybackMode()

class CountdownMode : PlaybackMode()

class ReminderMode : PlaybackMode()

/** A break is due: the usage that caused it and the media that is playing, if any. */
class BreakMode(
    @JvmField val usage: UsageSummary,
    @JvmField val mediaHint: MediaHint?,
) : PlaybackMode()

/** The screen is off; [mode] is resumed when it comes back on. */
class TimedMode(@JvmField val mode: PlaybackMode) : PlaybackMode()
