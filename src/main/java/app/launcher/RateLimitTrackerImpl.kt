package app.launcher

import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the callbacks that run once a server rate limit has passed. */
class RateLimitTrackerImpl : RateLimitTracker {
    @JvmField val callbacks = CopyOnWriteArrayList<() -> Unit>()

    @JvmField @Volatile var limitedUntil = 0L

    fun register(callback: () -> Unit) {
        callbacks.add(callback)
    }

    fun isLimited(now: Long = System.currentTimeMillis()): Boolean = now < limitedUntil

    /** The server asked to wait until [until]; past that, [onLimitPassed] runs the callbacks. */
    fun limit(until: Long) {
        limitedUntil = until
    }

    fun onLimitPassed() {
        limitedUntil = 0L
        for (callback in callbacks) callback()
    }
}
