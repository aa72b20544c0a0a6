package app.launcher

private suspend fun BackgroundTaskCoroutine(host: PurchasePlanSheet, source: UserData) {
    (host.callbacks as PurchaseRepository).submitAccount(source)
}
