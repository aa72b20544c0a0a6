package app.launcher

import kotlinx.coroutines.CoroutineScope

/** Opens the notification settings, first asking to repair the listener access where needed. */
internal class AwaitSuspend(
    private val holder: ListenerHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val digest = (DelayHelper.getKoinInstance().scopeRegistry.rootScope as Injector)
            .get(ProviderKeys.keyOf(NotificationDigest::class.java), null, null) as NotificationDigest
        digest.openNotificationSettings()
    }
}
