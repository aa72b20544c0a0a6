package app.launcher

import android.app.AlarmManager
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
) : ClockListener {

    val nextAlarmClockFlow = ComputedValue { nextAlarmClock }
    var nextAlarmClock = prefs.getLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0)

    init {
        val receiver = TimeChangeReceiver(this)

        // initialize nextAlarmClock
        scope.launch { nextAlarmClock = getNextAlarmClock() }

        IntentFilter().run {
            addAction("android.app.action.NEXT_ALARM_CLOCK_CHANGED")
            registerReceiverCompat(context, receiver, this, null)
        }
    }

    private suspend fun getNextAlarmClock() =
        withContext(Dispatchers.IO) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.nextAlarmClock?.triggerTime
        } ?: 0L
}
