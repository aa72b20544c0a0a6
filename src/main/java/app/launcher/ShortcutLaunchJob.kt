package app.launcher

import dralalio.launcher.niagarald.SessionManager

suspend fun launchShortcut(service: PurchaseRepository, userReference: AppUser) {
    val currentUser = (service.firestore as SessionManager).getCurrentUser()
    val userSession = currentUser?.email?.let { UserDataWithEmail(currentUser, it) }
    if (userSession != null) {
        PurchaseRepository.startPurchase(service, userSession, userReference)
    } else {
        Objects2.post(service.callback, AccountActionFunction(service, 0))
    }
}

/**
 * The Pro screen's licence button (ResultDispatchLambda kind 13): buys [license] outside the Play Store
 * through [launchShortcut]; the coroutine body that CoroutineLauncher.launch runs.
 */
class ShortcutLaunchJob(
    private val controller: ProPurchaseController,
    private val license: ProLicenseType,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The licence is what launchShortcut hands on to the checkout as the item bought
        @Suppress("USELESS_CAST")
        launchShortcut(controller.accountService as PurchaseRepository, license as AppUser)
    }
}
