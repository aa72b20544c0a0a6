package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Recreates the shown home activity, so that a change its views can't take live shows. */
class HomeRecreator(private val host: ActivityLauncher2) {

    suspend operator fun invoke() {
        val activity = host.awaitActivity().get() ?: return
        withContext(Dispatchers.Main) {
            activity.recreate()
        }
    }

}
