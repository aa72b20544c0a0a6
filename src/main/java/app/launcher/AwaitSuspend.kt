package app.launcher

import kotlinx.coroutines.CoroutineScope

internal class AwaitSuspend(
    private val holder: AwaitSessionTaskImpl,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.digest.openNotificationSettings()
    }
}
