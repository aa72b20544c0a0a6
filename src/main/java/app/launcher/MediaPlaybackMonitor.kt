/*
 * Tracks usage through a mode state machine and, when usage is checked, decides whether a break
 * starts and which playing media it should account for. Each mode change cancels the one coroutine
 * job and starts the job for the new mode. Active queries the usage window and then moves to a
 * BreakMode, Break runs runUsageBreaker, Countdown runs DelayedDispatch, Disabled and Reminder
 * only query usage, and TimedMode starts no job. Screen ticks wrap the current mode in TimedMode
 * when the screen goes off and unwrap or reset it when it comes back, while the idle timer marks
 * where the usage window starts.
 */
package app.launcher

import android.media.session.MediaController
import android.media.MediaMetadata
import android.media.session.PlaybackState
import android.os.SystemClock
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaPlaybackMonitor(
    val context: UsageBreakerController,
    private val store: IoDispatcher2,
    private val scope: CoroutineScope,
    private val source: Body,
    private val state: FolderIndex,
    private val handler: Colors,
    val registry: ModuleR,
    private val sessionSource: Tagged,
) : TickListener, FeedListener, NotificationObserver {

    /**
     * The starting mode is Active or Disabled from state.enabled. It is wrapped in TimedMode
     * whenever store.appSelection is not 1, so no job runs until a screen-on tick unwraps it.
     */
    var mode: PlaybackMode =
        (if (state.enabled) ActiveMode else DisabledMode).let { initial ->
            if (store.appSelection != 1) TimedMode(initial) else initial
        }
        private set
    /**
     * Captured once at construction; onFeedChanged compares incoming lists against this value by
     * equality.
     */
    private val watchedKey = source.selectedApps
    /**
     * The userKeys of the watched apps, which onEntryRemoved checks against. It is recomputed only
     * when the watched feed changes.
     */
    private var allowedPackages = computeAllowedPackages()

    /**
     * The coroutine for the current mode, or null for TimedMode; applyMode cancels it before
     * starting the next one.
     */
    private var job: Job? = null
    /**
     * The intervalMs of the last screen-off tick, which the next screen-on tick measures its gap
     * from.
     */
    private var lastUsageTime: Long = 0L
    /**
     * Its startTime is the start of the usage window that queryUsage measures; onTick replaces it
     * after a long screen-off gap.
     */
    var idleTimer = IdleTimer(System.currentTimeMillis())
        private set

    init {
        // All four registrations happen before the first mode is applied, so callbacks can reach a
        // monitor that already has a running job.
        store.listeners.registerListener(this)
        registry.listeners.add(this)
        source.registerListener(this)
        sessionSource.listeners.registerListener(this)
        applyMode(mode)
        val halted = context.isUsageBreakerEnabled()
        // Cancels notification id 2 (no tag) and syncs the USAGE_BREAKER channel with whether the
        // breaker is enabled; the same pair of calls is repeated where the idle timer's elapsed
        // flag is cleared.
        context.audioFocusController.notifications.getNotificationManager().cancel(null, 2)
        context.audioFocusController.channels.updateChannel(NotificationChannelId.USAGE_BREAKER, halted)
    }

    private fun computeAllowedPackages(): Set<IconKey> =
        watchedKey.map { it.userKey }.toSet()

    /**
     * The field is set before applyMode runs, so the new job and any code reading mode see the new
     * value.
     */
    private fun setMode(newMode: PlaybackMode) {
        mode = newMode
        applyMode(newMode)
    }

    private fun applyMode(newMode: PlaybackMode) {
        job?.cancel()
        job = when (newMode) {
            is DisabledMode ->
                scope.launch { queryUsage() }

            is ActiveMode ->
                scope.launch { setMode(buildBreakMode(queryUsage())) }

            is CountdownMode ->
                scope.launch { DelayedDispatch(newMode, this@MediaPlaybackMonitor)() }

            is ReminderMode ->
                scope.launch { queryUsage() }

            is BreakMode ->
                scope.launch { runUsageBreaker(newMode, this@MediaPlaybackMonitor) }

            is TimedMode -> {
                // A TimedMode starts no job; it only clears a pending elapsed flag and refreshes
                // the notification state once.
                if (idleTimer.elapsed) {
                    idleTimer.elapsed = false
                    val halted = context.isUsageBreakerEnabled()
                    context.audioFocusController.notifications.getNotificationManager().cancel(null, 2)
                    context.audioFocusController.channels.updateChannel(NotificationChannelId.USAGE_BREAKER, halted)
                }
                null
            }
        }
    }

    /**
     * Measures usage from the idle timer's start up to now; the end of the range is exclusive.
     */
    private suspend fun queryUsage(): UsageSummary =
        state.getUsage(idleTimer.startTime until System.currentTimeMillis()).getOrElse { e ->
            // Only a missing usage permission is expected to fail here
            e as UnknownAppUseException
            // On failure an empty summary is returned, so an Active job still goes on to build a
            // BreakMode, with zero usage.
            context.audit.postNotification(AuditNotification.USAGE_BREAKER_NO_USAGE_PERMISSION, context)
            UsageSummary(0L, emptySet(), emptySet())
        }

    private fun buildBreakMode(usage: UsageSummary): BreakMode {
        // A missing listener instance or tracker gives an empty list, which leaves mediaHint null.
        val controllers: List<MediaController> =
            NotificationListener.getInstance()?.mediaSessionTracker?.activeControllers ?: emptyList()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Media from a used app that ends more than a second from now wins at once as EndingMedia.
        // Otherwise the last controller of an unused app found in an active playback state becomes
        // ActiveMedia.
        val mediaHint: MediaHint? = if (controllers.isEmpty()) null else run {
            var otherPlayback: MediaHint? = null
            for (controller in controllers) {
                val packageName = controller.packageName
                if (packageName in usage.packages) {
                    val playbackState = controller.playbackState
                    // Without metadata the duration is 0, so endTime stays 0 and this controller
                    // cannot produce EndingMedia.
                    val duration = controller.metadata?.getLong(MediaMetadata.METADATA_KEY_DURATION) ?: 0L
                    var endTime = 0L
                    if (playbackState != null && duration > 0L &&
                        (playbackState.state == PlaybackState.STATE_PLAYING ||
                            playbackState.state == PlaybackState.STATE_FAST_FORWARDING)
                    ) {
                        val lastPositionUpdateTime = playbackState.lastPositionUpdateTime
                        if (lastPositionUpdateTime > 0L) {
                            val playbackSpeed = playbackState.playbackSpeed
                            if (!(playbackSpeed <= 0f)) {
                                // Estimate when the current item ends from its last reported position
                                val now = SystemClock.elapsedRealtime()
                                // For example, position 60000 reported 10000 ms ago at speed 2
                                // gives 80000, clamped to the duration of 100000. The remaining
                                // 20000 then takes 20000 / 2 = 10000 ms, so endTime is now +
                                // 10000.
                                val position = (playbackState.position +
                                    ((now - lastPositionUpdateTime) * playbackSpeed).toLong()).coerceIn(0L, duration)
                                endTime = now + ((duration - position) / playbackSpeed).toLong()
                            }
                        }
                    }
                    // This is an absolute time on the elapsedRealtime clock, not a duration, and
                    // it is kept only if it lies more than 1000 ms after the time read before the
                    // loop.
                    val remaining = endTime.takeIf { it > elapsedRealtime + 1000L }
                    if (remaining != null) return@run EndingMedia(controller, remaining)
                } else {
                    // Later matches overwrite earlier ones, so the last active controller is the
                    // one kept.
                    when (controller.playbackState?.state) {
                        PlaybackState.STATE_PLAYING,
                        PlaybackState.STATE_FAST_FORWARDING,
                        PlaybackState.STATE_REWINDING,
                        PlaybackState.STATE_SKIPPING_TO_NEXT,
                        PlaybackState.STATE_SKIPPING_TO_PREVIOUS,
                        PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM,
                        PlaybackState.STATE_BUFFERING -> otherPlayback = ActiveMedia(7, controller)
                    }
                }
            }
            otherPlayback
        }
        return BreakMode(usage, mediaHint)
    }

    override fun onNotificationChanged(alertEntry: IconKey, alertEntry2: AlertGroup, flag: Boolean) {}

    override fun onDataInvalidated(set: Set<*>, set1: Set<*>, set2: Set<*>) {}

    override fun notifyListeners(event: MediaData) {}

    override fun onTick(phase: ScreenState, nowMs: Long, intervalMs: Long) {
        val current = mode
        when (phase) {
            ScreenState.ON ->
                if (intervalMs - lastUsageTime > 600_000L) {
                    // A long enough gap restarts the usage window
                    idleTimer = IdleTimer(nowMs - 300_000L)
                    if (idleTimer.elapsed) {
                        idleTimer.elapsed = false
                        val halted = context.isUsageBreakerEnabled()
                        context.audioFocusController.notifications.getNotificationManager().cancel(null, 2)
                        context.audioFocusController.channels.updateChannel(NotificationChannelId.USAGE_BREAKER, halted)
                    }
                    restoreDefaultMode()
                } else if (current is TimedMode) {
                    setMode(current.mode)
                }

            ScreenState.OFF -> {
                // Any current mode is wrapped, and its job is cancelled, until the screen comes
                // back.
                setMode(TimedMode(current))
                lastUsageTime = intervalMs
            }
        }
    }

    override fun onFeedChanged(
        appList: FeedList,
        list2: List<*>,
        list3: List<*>,
        list4: List<*>,
        list5: List<*>,
        flag: Boolean,
        otherFlag: Boolean,
    ) {
        // Only the list captured as watchedKey triggers a recompute; other feeds are ignored.
        if (appList == watchedKey) allowedPackages = computeAllowedPackages()
    }

    fun onSearch(actions: ActionList, sequence: CharSequence): Boolean = false

    override fun onEntryRemoved(i: Int, entry: AlertEntry) {
        // Resets when a watched app's entry is removed with code 1, or when code 8 arrives while
        // Active.
        if ((entry.key in allowedPackages && i == 1) ||
            (i == 8 && mode is ActiveMode)
        ) restoreDefaultMode()
    }

    // What UsageBreakerController reads and calls when it takes this breaker down.
    val listenerSource: IoDispatcher2 get() = store
    val feed: Body get() = source
    val attachHost: Tagged get() = sessionSource
    val controller: UsageBreakerController get() = context
    /** The usage settings (whose debug flag counts the window in seconds), as UsageWindowSync reads them. */
    val settings: FolderIndex get() = state

    /** Whether the breaker's notification state is up: init posts it, the controller takes it down. */
    val notificationState = NotificationState()

    class NotificationState {
        @JvmField var shown = true
    }

    /** Back to watching usage once a break was dealt with (the controller's name for [restoreDefaultMode]). */
    fun resetToDefault() = restoreDefaultMode()

    /** Parks the breaker in [newMode] (the controller's shutdown). */
    fun reset(newMode: PlaybackMode) = setMode(newMode)

    /** SessionTracker's tick: the user is back at the screen. */
    override fun onTick(time: Long) = onTick(ScreenState.ON, time, time)

    private fun restoreDefaultMode() {
        // A disabled monitor stays disabled. Any other mode goes back to Active, which queries
        // usage again and builds a fresh BreakMode.
        if (mode is DisabledMode) return
        setMode(ActiveMode)
    }

    /** Sets the mode a reminder's wait (syncMediaSession) ends in. */
    fun setState(newMode: PlaybackMode) = setMode(newMode)

    companion object {
        val DURATIONS = longArrayOf(5, 10, 20, 30, 45, 60, 90, 120, 180, 240)

        /** The usage since the window started, as syncMediaSession reads it once the reminder's media ended. */
        suspend fun loadSnapshot(monitor: MediaPlaybackMonitor): UsageSummary = monitor.queryUsage()

        // Lets callers outside the class build a BreakMode from a usage summary, with the same
        // media scan that the Active job uses.
        fun toState(monitor: MediaPlaybackMonitor, usage: UsageSummary): PlaybackMode = monitor.buildBreakMode(usage)
    }
}
