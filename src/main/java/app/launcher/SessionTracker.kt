/*
 * Tracks device usage time. Finished sessions are stored through the app DAO and summed per time
 * range. The running session is held as a wall-clock and elapsed-realtime start pair plus a state
 * flag. Construction registers a receiver for user-present and screen on/off broadcasts.
 * computeDuration adds the running session's share of a range to the stored sum.
 */
package app.launcher

import android.app.KeyguardManager
import android.content.Context
import android.content.IntentFilter
import android.database.SQLException
import android.os.SystemClock
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SessionTracker(
    appContext: Context,
    val context: CoroutineDispatchers,
    val listener: CoroutineScope,
    colors: Colors,
    database: Database,
) : IoDispatcher2 {
    companion object {
        // From 1 ms to 3 hours
        @JvmField
        val sessionWindow = TimeRangeImpl(
            1L,
            10800000L
        )

        /**
         * Both stamps are reset on every call, even when state is already 1, which moves the
         * session start forward. Listeners run only on the change into state 1.
         */
        @JvmStatic
        fun onUserPresent(tracker: SessionTracker) {
            val now = System.currentTimeMillis()
            val elapsed = SystemClock.elapsedRealtime()
            tracker.lastWallTime = now
            tracker.lastElapsedTime = elapsed
            if (tracker.state != 1) {
                tracker.state = 1
                val listeners = tracker.pendingListeners.items
                if (listeners.isNotEmpty()) {
                    // Notified from last to first
                    for (i in listeners.size - 1 downTo 0) {
                        listeners[i].onTick(now)
                    }
                }
            }
        }
    }

    val repository: AppDao
    var lastWallTime: Long
    var lastElapsedTime: Long
    var state: Int
    @JvmField val pendingListeners: ObserverList<TickListener>
    val keyguardManager: KeyguardManager


    /**
     * State starts at 1 with the current times, so a new tracker counts the time since its
     * construction as ongoing.
     */
    init {
        this.repository = database.appDao()
        this.lastWallTime = System.currentTimeMillis()
        this.lastElapsedTime = SystemClock.elapsedRealtime()
        this.state = 1
        this.pendingListeners = ObserverList()
        this.keyguardManager = ColorResolver.getSystemService(appContext, KeyguardManager::class.java) as KeyguardManager
        val receiver = TimeChangeReceiver(6, this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.USER_PRESENT")
        intentFilter.addAction("android.intent.action.SCREEN_ON")
        intentFilter.addAction("android.intent.action.SCREEN_OFF")
        ColorResolver.registerReceiver(appContext, receiver, intentFilter, null)
    }

    /**
     * The insert runs on the DAO's context. An SQLException is logged and swallowed, so the caller
     * never sees that the event was not stored.
     */
    suspend fun saveEvent(event: TimeRecord) {
        try {
            withContext(this.repository.context) {
                this@SessionTracker.repository.insert(event)
            }
        } catch (e: SQLException) {
            ErrorLogger.logException(e)
        }
    }

    /** The time the device was in use within [range]. */
    suspend fun repository(range: TimeRangeImpl): RangeSet = RangeSet(computeDuration(range))

    suspend fun computeDuration(range: TimeRangeImpl): Duration {
        val start = range.start
        val end = range.end
        var total = this.repository.sumDuration(start, end)
        // Ongoing time counts only while state is 1 and the range ends after the session start.
        val isActive = end > this.lastWallTime && this.state == 1
        if (isActive) {
            // Overlap of the range with the running session, bounded by the time elapsed since it began
            val ongoing = (end.coerceAtMost(System.currentTimeMillis()) - this.lastWallTime.coerceAtLeast(start))
                .coerceIn(0L, SystemClock.elapsedRealtime() - this.lastElapsedTime)
            // Example: the session started at wall time 1000, the range is 500..5000, now is 3000
            // and 1500 ms have elapsed. min(5000,3000)-max(1000,500) gives 2000, and the clamp to
            // 0..1500 adds 1500.
            total = total + ongoing
        }
        return total.toDuration(DurationUnit.MILLISECONDS)
    }
}
