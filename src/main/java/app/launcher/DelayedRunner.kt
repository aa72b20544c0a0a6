/*
 * Calls the launcher's aquireLock when invoked.
 */
package app.launcher

class DelayedRunner(private val launcher: Launcher) {
    suspend operator fun invoke() {
        launcher.aquireLock()
    }
}
