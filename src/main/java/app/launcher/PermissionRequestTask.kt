package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Asks for the notification permission that a notification option needs; when it is refused, the
 * permission manager offers the app's settings instead.
 */
class PermissionRequestTask(
    private val settings: NotificationSettings,
    private val event: ActionEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (settings.context as PermissionManager).requestPermissionWithSettings("android.permission.POST_NOTIFICATIONS")
    }
}
