package app.launcher

private suspend fun BackgroundTaskCoroutine(host: PurchasePlanSheet, source: UserData) {
    ((host.callbacks as ProPurchaseManager).channel as PurchaseRepository).submitAccount(source)
}

/** The plan sheet's "Signed in as" link (DialogContinuation kind 27): the account dialog for [source]. */
class AccountDialogTask(
    private val host: PurchasePlanSheet,
    private val source: UserData,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = BackgroundTaskCoroutine(host, source)
}
