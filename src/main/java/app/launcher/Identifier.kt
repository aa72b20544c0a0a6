/*
 * populate waits for the listener to be notified on the main thread, then runs onShown back in the
 * caller's coroutine context.
 */
package app.launcher

import app.Destination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows a page under [destination] (UsageRepository.updateDiff), then runs [onShown]. */
class Identifier(private val destination: Destination, private val onShown: () -> Unit) {

    suspend fun populate(updater: ApplicationUpdater) {
        withContext(Dispatchers.Main) {
            updater.repository.notifyListener(updater.page, destination)
        }
        onShown()
    }
}
