/*
 * Polls a usage snapshot from the MediaPlaybackMonitor in an endless loop, using 5 seconds as
 * threshold and interval when debugBreaker is on and 5 minutes otherwise. While packages are
 * active and usage has reached the threshold, it rounds usage down to a multiple of 5, raises the
 * idle timer's level and passes the window to the context's handleBreakerState. Once no packages
 * are active, a timer marked elapsed is reset, notification 2 is cancelled and the usage breaker
 * channel is updated. The state and millis fields are written before each suspension.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.milliseconds

/**
 * Polls the current usage window, raises the usage breaker level as usage crosses its
 * thresholds and clears the breaker once nothing is in use.
 */
internal class UsageWindowSync(private val owner: MediaPlaybackMonitor, completion: Continuation<Any?>?) : CacheAccess44(2, completion) {
    var state: Int = 0

    var startMillis: Long = 0L

    var lastWindow: Long = 0L

    var intervalMillis: Long = 0L

    var timeoutMillis: Long = 0L

    override suspend fun invokeSuspend() {
        this.state = 1
        Delay.delay(1000)
        // The same debugBreaker check later picks seconds or minutes for the usage conversion, so
        // the threshold and the buckets share one unit.
        val timeoutDuration = if ((owner.settings as UsageStatsRepository).debugBreaker) {
            DurationUtils.toDuration(5L, TimeUnit2.SECONDS)
        } else {
            DurationUtils.toDuration(5L, TimeUnit2.MINUTES)
        }
        val interval = DateConverter(timeoutDuration).inWholeMilliseconds
        var startTimeOffset = System.currentTimeMillis()
        this.timeoutMillis = timeoutDuration
        this.intervalMillis = interval
        this.startMillis = startTimeOffset
        this.state = 2
        var window = MediaPlaybackMonitor.loadSnapshot(owner)
        while (true) {
            val activeWindowMillis = DurationUtils.toDuration(window.usageTime, TimeUnit2.MILLISECONDS)
            val activeUsage = window.packages
            if (activeUsage.isNotEmpty()) {
                if (LongUtils.compare(activeWindowMillis, timeoutDuration) >= 0) {
                    val rawDuration = if ((owner.settings as UsageStatsRepository).debugBreaker) {
                        LongUtils.convert(activeWindowMillis, TimeUnit2.SECONDS)
                    } else {
                        LongUtils.convert(activeWindowMillis, TimeUnit2.MINUTES)
                    }
                    // Rounds down to a multiple of 5, for example 17 becomes 15.
                    val bucketedDuration = rawDuration - (rawDuration % 5L)
                    val oldLevel = owner.idleTimer.level
                    var nextLevel = false
                    // Only levels above the current one are checked, so the level never drops
                    // here; it ends at the highest index whose DURATIONS entry is met, and
                    // nextLevel records whether any rise happened.
                    for (index in (oldLevel + 1) until 10) {
                        if (bucketedDuration >= MediaPlaybackMonitor.DURATIONS[index]) {
                            owner.idleTimer.level = index
                            nextLevel = true
                        }
                    }
                    val intervalMillis = DurationUtils.toDuration(bucketedDuration, TimeUnit2.MINUTES)
                    val currentWindow = UsageTimestamp(DateConverter(intervalMillis).inWholeMilliseconds.milliseconds, activeUsage.toList())
                    this.timeoutMillis = timeoutDuration
                    this.intervalMillis = interval
                    this.startMillis = startTimeOffset
                    this.lastWindow = activeWindowMillis
                    this.state = 3
                    val timerState = owner.idleTimer
                    if (!timerState.elapsed) {
                        timerState.elapsed = true
                    }
                    owner.context.handleBreakerState(currentWindow, nextLevel)
                }
                // Waits until the next interval boundary of elapsed time plus usage; with a 300000
                // ms interval, 10000 ms elapsed and 620000 ms usage, (630000 % 300000) = 30000
                // gives a 270000 ms delay.
                val delayMs = interval - ((System.currentTimeMillis() - startTimeOffset).coerceAtLeast(0L) + DateConverter(activeWindowMillis).inWholeMilliseconds) % interval
                this.timeoutMillis = timeoutDuration
                this.intervalMillis = interval
                this.state = 4
                Delay.delay(delayMs)
            } else {
                val timerState = owner.idleTimer
                // The reset runs only once after usage stops, because elapsed is cleared here and
                // set again only while usage is active.
                if (timerState.elapsed) {
                    timerState.elapsed = false
                    val usageBreakerEnabled = owner.context.isUsageBreakerEnabled()
                    val notificationHost = owner.context.audioFocusController.notifications
                    notificationHost.getNotificationManager().cancel(null, 2)
                    val breakerId = ContextHolder2.USAGE_BREAKER
                    val executionFlag = owner.context.audioFocusController.breakerState
                    executionFlag.updateChannel(breakerId, usageBreakerEnabled)
                }
                this.timeoutMillis = timeoutDuration
                this.intervalMillis = interval
                this.state = 5
                Delay.delay(interval)
            }
            // The start time is reset after every wait, so the next alignment counts from this
            // poll.
            startTimeOffset = System.currentTimeMillis()
            this.timeoutMillis = timeoutDuration
            this.intervalMillis = interval
            this.startMillis = startTimeOffset
            this.state = 2
            window = MediaPlaybackMonitor.loadSnapshot(owner)
        }
    }
}
