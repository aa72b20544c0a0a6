/*
 * Reports whether the notification service is running, giving false if the check does not finish
 * within one second.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

class DelayedCheckTask(private val context: Context) {

    suspend fun run(): Boolean =
        withTimeoutOrNull(1000L) {
            Permissions.isNotificationServiceRunning(context)
        } ?: false
}
