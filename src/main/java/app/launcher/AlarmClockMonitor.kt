/*
 * Keeps the time of the next system alarm clock. It starts from a value saved in preferences,
 * fetches it once when constructed, and hands each NEXT_ALARM_CLOCK_CHANGED broadcast from the
 * registered receiver to a coroutine that refreshes it.
 */
package app.launcher

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlarmClockMonitor(
    val context: Context,
    val scope: CoroutineScope,
    val prefs: SharedPreferences,
) : ClockListener, Extension {

    val nextAlarmClockFlow = ComputedValue { nextAlarmClock }
    /**
     * Read from the saved key so a value exists before the first fetch finishes; 0 means no alarm.
     */
    var nextAlarmClock = prefs.getLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0)

    init {
        val receiver = TimeChangeReceiver(9, this)

        // initialize nextAlarmClock
        scope.launch { nextAlarmClock = fetchNextAlarmClock() }

        IntentFilter().run {
            addAction("android.app.action.NEXT_ALARM_CLOCK_CHANGED")
            ColorResolver.registerReceiver(context, receiver, this, null)
        }
    }

    /** The system told of a new next alarm: read it again off the receiver's thread. */
    fun onNextAlarmClockChanged(pendingResult: BroadcastReceiver.PendingResult) {
        scope.launch { updateNextAlarmClock(pendingResult) }
    }

    suspend fun fetchNextAlarmClock() =
        withContext(Dispatchers.IO) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // This is null when no alarm is set, and the elvis below turns that into 0L.
            alarmManager.nextAlarmClock?.triggerTime
        } ?: 0L
}
