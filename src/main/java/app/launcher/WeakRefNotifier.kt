/*
 * Requests one runtime permission and suspends until a registered result handler resumes with its
 * state.
 */
package app.launcher

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine

class WeakRefNotifier(
    private val source: PermissionManager,
    private val tag: String,
) {
    suspend fun run(): PermissionState {
        val manager = source
        // The cast throws unless the owner is an ActivityRefHolder; the activity is held only
        // weakly.
        var imagePackListWeakReference: WeakReference<HostActivity?> =
            (manager.owner as ActivityRefHolder).awaitActivity()
        val permission = tag
        return suspendCancellableCoroutine { cont ->
            val resultHandler = PermissionResultHandler(manager, cont)
            // The handler is registered before the request is issued, and on cancellation it is
            // passed to DispatchFunction.
            manager.cache.register(resultHandler)

            cont.invokeOnCancellation(DispatchFunction(manager, 10, resultHandler))

            // With no live activity nothing is requested, and the coroutine waits until it is
            // resumed or cancelled.
            imagePackListWeakReference.get()?.let { activity ->
                ActivityCompat.requestPermissions(activity, arrayOf(permission), 5406)
            }
        }
    }
}
