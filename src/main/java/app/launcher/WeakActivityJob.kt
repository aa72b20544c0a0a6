/*
 * Finds the live home activity through a weak reference. If that activity's active controller is a
 * NotificationCardController, it runs a PermissionCheck for the source in that controller's scope.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class WeakActivityJob(
    private val owner: PopupWidgetPresenter,
    private val source: IconTarget,
) {
    suspend fun execute() {
        val tracker = owner.actionSink as ActivityLauncher2
        val ref = tracker.awaitActivity() as WeakReference<*>
        // Returns when the activity has already been garbage-collected.
        val activity = ref.get() as BaseActivity? ?: return
        if (activity !is HomeActivity) {
            return
        }
        val callback = activity.activeController
        val controller = callback as? NotificationCardController ?: return
        // launch returns immediately, so execute() does not wait for the check.
        controller.scope.launch {
            PermissionCheck(controller, source).invoke()
        }
    }
}
