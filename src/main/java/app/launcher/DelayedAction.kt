package app.launcher

/** Performs the host action after the configured pause. */
class DelayedAction(private val host: ActionHost) {
    suspend fun execute() {
        Delay.pause(PAUSE_MS)
        host.perform()
    }

    private companion object {
        private const val PAUSE_MS = 300L
    }
}
