/*
 * Waits 10 seconds for the notification listener and stops if it is ready. Otherwise it disables
 * and re-enables the listener component and asks for a rebind where supported. It then waits
 * another 10 seconds and posts a broken-listener event on the target's bus if the listener is
 * still not ready.
 */
package app.launcher

import android.content.ComponentName
import android.content.pm.PackageManager
import android.service.notification.NotificationListenerService
import dralalio.launcher.notification.NotificationListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NotificationListenerReenabler(
    private val pmReceiver: NotificationDotsController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(10_000L)
        if (pmReceiver.isListenerReady()) {
            pmReceiver.hasListenerAccess = true
            return
        }

        val context = pmReceiver.context
        try {
            val pm = context.packageManager
            val componentName = ComponentName(context, NotificationListener::class.java)

            // Toggling the component off and then on asks the system to rebind the listener, and
            // DONT_KILL_APP keeps this process alive.
            pm.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            pm.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            if (Compat.canRequestRebind) {
                NotificationListenerService.requestRebind(componentName)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

        delay(10_000L)
        // This is set before the readiness check, so it is true even when the broken event is
        // posted.
        pmReceiver.hasListenerAccess = true
        if (pmReceiver.isListenerReady()) return

        pmReceiver.target?.let { it.eventBus.post(ChangeType.NOTIFICATION_LISTENER_BROKEN, it) }
    }
}
