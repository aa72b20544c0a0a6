package app.launcher

class ScanTask(private val owner: UnlockedPurchaseView) {
    suspend fun scan() {
        (owner.unlockState as ProPurchaseManager).updateSubscriptionState(owner.context)
    }
}
