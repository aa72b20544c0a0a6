/*
 * Reloads the next alarm clock time. Only when it differs from the cached value does it update the
 * cache and persist it to preferences.
 */
package app.launcher

class NextAlarmClockSaver(private val activator: AlarmClockMonitor) {
    suspend operator fun invoke() {
        val atomic = activator
        val newValue = atomic.fetchNextAlarmClock().toLong()
        if (atomic.nextAlarmClock != newValue) {
            atomic.nextAlarmClock = newValue
            val editor = atomic.prefs.edit()
            editor.putLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", newValue)
            editor.apply()
        }
    }
}
