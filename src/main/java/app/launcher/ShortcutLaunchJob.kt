package app.launcher

import dralalio.launcher.niagarald.SessionManager

suspend fun launchShortcut(service: PurchaseRepository, userReference: AppUser) {
    val currentUser = (service.firestore as SessionManager).getCurrentUser()
    val userSession = currentUser?.email?.let { UserDataWithEmail(currentUser, it) }
    if (userSession != null) {
        PurchaseRepository.startPurchase(service, userSession, userReference)
    } else {
        Objects2.post(service.callback, ShortcutAction2(1, service))
    }
}
