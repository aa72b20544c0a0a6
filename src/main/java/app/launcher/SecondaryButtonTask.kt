package app.launcher

import dralalio.launcher.ui.AccessDeniedActivity
import kotlin.coroutines.Continuation

/** "Refresh access" on the access denied screen: checks again whether the account's e-mail is verified. */
class SecondaryButtonTask(
    private val activity: AccessDeniedActivity,
    completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        activity.accessDeniedTask()
    }
}
