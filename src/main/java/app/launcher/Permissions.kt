package app.launcher

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dralalio.launcher.notification.NotificationListener
import kotlinx.coroutines.delay

/** Checks on the launcher's notification access. */
object Permissions {
    /**
     * Whether the notification listener is allowed and running: false at once when the access isn't
     * granted, else suspends until the system has connected the listener (callers bound the wait).
     */
    suspend fun isNotificationServiceRunning(context: Context): Boolean {
        if (!NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)) {
            return false
        }
        while (NotificationListener.getInstance() == null) {
            delay(50L)
        }
        return true
    }
}
