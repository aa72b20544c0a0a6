package app.launcher

import kotlin.coroutines.Continuation

/** The "change settings" button of the notification prompt: asks for the notification permission. */
class OpenNotificationSettingsTask(
    private val prompt: NotificationPrompt,
    private val permissions: PermissionChecker,
) : suspend (Any?, Any?) -> Unit {
    constructor(prompt: NotificationPrompt, permissions: PermissionChecker, continuation: Continuation<*>?) :
        this(prompt, permissions)

    override suspend fun invoke(dialog: Any?, view: Any?) {
        permissions.requestPermission("android.permission.POST_NOTIFICATIONS")
    }
}
