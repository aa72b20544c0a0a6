package app.launcher

internal suspend fun runVerifyPurchase(manager: ProPurchaseManager, context: AppContext3) {
    manager.verifyPurchase(context)
}
