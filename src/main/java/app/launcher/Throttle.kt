package app.launcher

import android.os.SystemClock

/** Runs [action] at most once per [intervalMillis]; calls in between are dropped. */
class Throttle(private val intervalMillis: Long, private val action: () -> Unit) {
    private var lastRun = Long.MIN_VALUE

    fun run() {
        val now = SystemClock.elapsedRealtime()
        if (lastRun != Long.MIN_VALUE && now - lastRun < intervalMillis) return
        lastRun = now
        action()
    }
}
