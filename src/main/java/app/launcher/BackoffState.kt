package app.launcher

/** The delay before the next verification retry: starts at one second and doubles after each retry. */
class BackoffState {
    @JvmField var delayMs = 1000L

    fun next(): Long {
        val delay = delayMs
        delayMs *= 2
        return delay
    }
}
