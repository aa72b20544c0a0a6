package app.launcher

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Recreates the shown home activity, so that a change its views can't take live shows. */
class HomeRecreator(private val host: ActivityLauncher2) {

    suspend operator fun invoke() {
        val activity = host.awaitActivity().get() as? HomeActivity ?: return
        withContext(Dispatchers.Main) {
            activity.recreate()
        }
    }

}

/**
 * ActivityLauncher2.runInScope's step: recreates the shown home activity and tells [queue]'s listeners; false when
 * no home activity is up, so that the queued actions wait for the next try.
 */
suspend fun ActivityLauncher2.HomeRecreator(queue: PendingEventQueue): Boolean {
    val activity = awaitActivity().get() as? HomeActivity ?: return false
    withContext(Dispatchers.Main) {
        activity.recreate()
    }
    queue.notifyIdle()
    return true
}
