/*
 * Refreshes the cached next alarm clock and persists it to preferences, then releases the
 * broadcast's pending result.
 */
package app.launcher

import android.content.BroadcastReceiver
import androidx.core.content.edit

suspend fun AlarmClockMonitor.updateNextAlarmClock(pendingResult: BroadcastReceiver.PendingResult) {
    try {
        val alarmClock = fetchNextAlarmClock()
        // Skips the field update and preference write when the fetched value is unchanged.
        if (nextAlarmClock != alarmClock) {
            nextAlarmClock = alarmClock
            prefs.edit {
                putLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", alarmClock)
            }
        }
    } finally {
        // Sits in finally, so the broadcast is finished even when fetching or saving throws.
        pendingResult.finish()
    }
}
