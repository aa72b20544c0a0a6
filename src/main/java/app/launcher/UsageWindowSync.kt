package app.launcher

import kotlin.coroutines.Continuation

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
        val timeoutDuration = if ((owner.settings as UsageSettings).useSeconds) {
            DurationUnits.toMillis(5L, TimeUnit2.SECONDS)
        } else {
            DurationUnits.toMillis(5L, TimeUnit2.MINUTES)
        }
        val interval = timeoutDuration.toInterval()
        var startTimeOffset = System.currentTimeMillis()
        this.timeoutMillis = timeoutDuration
        this.intervalMillis = interval
        this.startMillis = startTimeOffset
        this.state = 2
        var window = MediaPlaybackMonitor.monitor(owner)
        while (true) {
            val activeWindowMillis = window.timestampMillis
            val activeUsage = window.packages
            if (activeUsage.isNotEmpty()) {
                if (LongUtils.compare(activeWindowMillis, timeoutDuration) >= 0) {
                    val rawDuration = if ((owner.settings as UsageSettings).useSeconds) {
                        LongUtils.convert(activeWindowMillis, TimeUnit2.SECONDS)
                    } else {
                        LongUtils.convert(activeWindowMillis, TimeUnit2.MINUTES)
                    }
                    val bucketedDuration = rawDuration - (rawDuration % 5L)
                    val oldLevel = owner.idleTimer.level
                    var nextLevel = false
                    for (index in (oldLevel + 1) until 10) {
                        if (bucketedDuration >= MediaPlaybackMonitor.DURATIONS[index]) {
                            owner.idleTimer.level = index
                            nextLevel = true
                        }
                    }
                    val intervalMillis = DurationUnits.toMillis(bucketedDuration, TimeUnit2.MINUTES)
                    val currentWindow = UsageSnapshot(intervalMillis, window.bucket, activeUsage)
                    this.timeoutMillis = timeoutDuration
                    this.intervalMillis = interval
                    this.startMillis = startTimeOffset
                    this.lastWindow = activeWindowMillis
                    this.state = 3
                    val timerState = owner.idleTimer
                    if (!timerState.pending) {
                        timerState.pending = true
                    }
                    owner.context.handleBreakerState(currentWindow, nextLevel)
                }
                val delayMs = interval - ((System.currentTimeMillis() - startTimeOffset).coerceAtLeast(0L) + activeWindowMillis.toInterval()) % interval
                this.timeoutMillis = timeoutDuration
                this.intervalMillis = interval
                this.state = 4
                Delay.delay(delayMs)
            } else {
                val timerState = owner.idleTimer
                if (timerState.pending) {
                    timerState.pending = false
                    val usageBreakerEnabled = owner.context.isUsageBreakerEnabled()
                    val notificationHost = (owner.context.audioFocusController.notificationManager.context as LazyValue<NotificationHost>).value
                    notificationHost.notificationManager.cancel(null, 2)
                    val breakerId = ContextHolder2.USAGE_BREAKER
                    val executionFlag = owner.context.audioFocusController.breakerState
                    executionFlag.setState(breakerId, usageBreakerEnabled)
                }
                this.timeoutMillis = timeoutDuration
                this.intervalMillis = interval
                this.state = 5
                Delay.delay(interval)
            }
            startTimeOffset = System.currentTimeMillis()
            this.timeoutMillis = timeoutDuration
            this.intervalMillis = interval
            this.startMillis = startTimeOffset
            this.state = 2
            window = MediaPlaybackMonitor.monitor(owner)
        }
    }
}
