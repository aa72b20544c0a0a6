package app.launcher

import kotlin.coroutines.Continuation

/**
 * A get.niagaralauncher.app link: its first path segment is an invite code, which is kept as the
 * pending invite, which the invite gate checks and accepts when it next looks for one.
 */
class LinkLookupTask(
    private val handler: DeepLinkHandler,
    private val code: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit, KoinComponentLike {
    override suspend fun invoke(scope: Any?) {
        val inviteCode = code ?: return
        val gate = (getKoin() as DependencyContainer).koin.get<RemoteConfigGate>()
        gate.savePendingInvite(inviteCode)
    }
}
